/*
 * Wraps any list in a CustomSpinnerAdapter. The closed spinner uses the platform's simple spinner
 * item layout and the open list uses its dropdown item layout.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jalmenia.ecisdk.core.tools.adapters.CustomSpinnerAdapter;

import java.util.List;

/**
 * Builds the adapters of the SDK's spinners.
 */
public class SpinnerUtils {

    /**
     * The adapter holds the given objects themselves, so getSelectedItem() returns one of them.
     * Items implementing ICustomSpinnerAdapterItemListener are shown with their context text, the
     * rest with toString().
     */
    public static ArrayAdapter initSpinner(Context context, List<?> items) {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(context, android.R.layout.simple_spinner_item, items);
        // Without this, the open list would reuse the closed item's layout.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}

/*
 * Static helper that dismisses the soft keyboard from any screen.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardManager {

    private KeyboardManager() { }

    /**
     * Hides the keyboard shown for the window of the given view. Does nothing without a context.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        // A null view also returns early, since without it there is no window token to use.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0: the keyboard is hidden however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

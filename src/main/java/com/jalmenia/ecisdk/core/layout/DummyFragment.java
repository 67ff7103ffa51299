/*
 * Fragment whose only job is to inflate the fragment_dummy layout.
 */
package com.jalmenia.ecisdk.core.layout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.R;

/**
 * Fragment that inflates a dummy view
 */
public class DummyFragment extends Fragment {

    public static DummyFragment newInstance() {
        return new DummyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dummy, container, false);
    }
}

/*
 * Keeps a view (typically a bottom button) above a Material Snackbar inside a CoordinatorLayout:
 * the layout links the view to each SnackbarLayout, and every move of the snackbar shifts the view
 * by the same amount.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Basic behavior to set the bottom button above the snackbar
 */
public class CustomBottomButtonBehavior extends CoordinatorLayout.Behavior<View> {

    public CustomBottomButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The snackbar's height minus any slide still to go. Example: a 120 px snackbar fully
        // shown (translation 0) lifts the child by 120 px, and halfway in (translation 60) lifts
        // it by 60 px.
        float translationY = dependency.getTranslationY() - dependency.getHeight();
        child.setTranslationY(translationY);
        // True tells the CoordinatorLayout that the child's position changed.
        return true;
    }
}

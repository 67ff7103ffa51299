/*
 * Contract between the form's host activity and its current screen: the host asks the screen for
 * the title to show and for how back should behave.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.Context;

/**
 * Implemented by the screens shown in SdkFormFocusActivity: the activity reads the toolbar title
 * from the current screen and asks it how to handle back.
 */
public interface ISdkFormFocusActivityListener {

    /**
     * Takes a context so that the title can be read from string resources.
     */
    String getToolbarTitle(Context context);

    /**
     * True when the screen handles back itself through its own child fragments.
     */
    boolean hasChildFragments();

    /**
     * True when the screen has unsaved changes, so back asks for confirmation first.
     */
    boolean hasPendingChanges();

    /**
     * True to close the whole form on back instead of popping one screen.
     */
    boolean shouldFinishFormOnBackPressed();
}

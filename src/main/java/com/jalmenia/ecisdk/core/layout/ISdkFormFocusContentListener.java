/*
 * Navigation and result API that a form screen calls on its host, so screens can swap, pop and
 * finish without knowing the activity's type.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Implemented by SdkFormFocusActivity: what its screens may ask of the host, that is navigating
 * between screens, closing the form with a result and showing an error.
 */
public interface ISdkFormFocusContentListener {

    /**
     * Pushes the fragment into the given manager; addToBack decides whether the push can be undone
     * with back.
     */
    void pushFragment(Fragment fragment, boolean addToBack, FragmentManager manager, boolean clearBackStack);

    /**
     * Same push, with a tag that popBackstackToTargetFragmentTransaction can later pop back to.
     */
    void pushFragment(Fragment fragment, String tag, boolean addToBack, FragmentManager manager, boolean clearBackStack);

    void popCurrentFragment();

    /**
     * Pops the back stack down to and including the entry added with the given tag.
     */
    void popBackstackToTargetFragmentTransaction(String tag, boolean immediate);

    /**
     * Ends the form, handing resultCode and data back to the caller.
     */
    void finishForm(int resultCode, Intent data);

    /**
     * Takes a string resource id, not the text itself.
     */
    void showErrorMessage(int messageResId);

    /**
     * The manager used for pushes when a screen has no other; the setter lets a screen replace it.
     */
    FragmentManager getDefaultFragmentManager();

    void setDefaultFragmentManager(FragmentManager defaultFragmentManager);
}

/*
 * Lets the host run the login button's loading animation while a request is pending, and reach the
 * logo and user-icon views it shares with the next screens.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.widget.ImageView;

/**
 * The login form as its host activity sees it: the loading state of the login button and the views
 * shared with the transition to the register and recover-password screens.
 */
public interface IEciAccessFragment {

    void startLoginAnimation();

    void stopLoginAnimation();

    ImageView getLogoImageView();

    /**
     * May return null when the form has no user icon.
     */
    ImageView getUserIconImageView();
}

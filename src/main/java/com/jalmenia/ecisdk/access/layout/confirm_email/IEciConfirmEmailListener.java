/*
 * A single hook, called when the confirmation screen's return button is pressed.
 */
package com.jalmenia.ecisdk.access.layout.confirm_email;

/**
 * Implemented by an activity hosting EciConfirmEmailFragment to hear its return button.
 */
public interface IEciConfirmEmailListener {

    void onReturnClick();
}

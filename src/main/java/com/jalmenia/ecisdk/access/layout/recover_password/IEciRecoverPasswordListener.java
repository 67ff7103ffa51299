/*
 * Callbacks through which the recover-password screens report to their host: one when the reset
 * e-mail has gone out, one when the user leaves the confirmation.
 */
package com.jalmenia.ecisdk.access.layout.recover_password;

/**
 * Implemented by EciRecoverPasswordActivity: the recover-password form tells it when the e-mail
 * was sent, and the confirmation screen (through setEciRecoverPasswordListener) when the user goes
 * back.
 */
public interface IEciRecoverPasswordListener {

    /**
     * The e-mail to set a new password was sent to the given address.
     */
    void onRecoverPasswordEmailSent(String email);

    void onReturnClick();
}

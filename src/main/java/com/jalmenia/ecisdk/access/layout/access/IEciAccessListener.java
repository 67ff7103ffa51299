/*
 * The form only reports clicks upward; onLoginButtonClick gets the credentials the form has
 * already checked, and guest mode has its own hook.
 */
package com.jalmenia.ecisdk.access.layout.access;

/**
 * Implemented by the activity hosting the login form (EciAccessActivity): the form hands it the
 * button clicks, the login one with the validated credentials.
 */
public interface IEciAccessListener {

    void onLoginButtonClick(String username, String password);

    void onRegisterButtonClick();

    void onRecoverPasswordButtonClick();

    void onGuestModeButtonClick();
}

/*
 * Four hooks: one for the login page being shown and one for each of its three buttons.
 */
package com.jalmenia.ecisdk.access.layout.access;

/**
 * The host app's analytics hooks on the login screen, handed in through
 * EciAccess.setEciAccessAnalyticsListener.
 */
public interface IEciAccessAnalyticsListener {

    void onShowLoginPage();

    void onLoginButtonClick();

    void onRegisterButtonClick();

    void onRecoverPasswordButtonClick();
}

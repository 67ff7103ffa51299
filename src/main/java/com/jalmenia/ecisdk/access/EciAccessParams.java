/*
 * Immutable holder of the host app's settings for EciAccess; the constructors only store the
 * values and the getters return them unchanged.
 */
package com.jalmenia.ecisdk.access;

import android.content.Intent;

import com.jalmenia.ecisdk.access.managers.ILogoutCallback;

/**
 * What the host app hands to EciAccess: its OAuth client credentials, the intents to start after
 * a browser login succeeds or fails, an optional redirect URI scheme and the logout callback.
 */
public class EciAccessParams {

    /**
     * Together with clientSecret, this is the app's own client identity, not the customer's.
     */
    private final String clientID;
    private final String clientSecret;
    /**
     * Intents kept for the end of a browser login; nothing here starts them.
     */
    private final Intent loginOpenIdSuccess;
    private final Intent loginOpenIdError;
    /**
     * Null when the five-argument constructor is used.
     */
    private final String redirectUri;
    /**
     * Stored as given; null is accepted.
     */
    private final ILogoutCallback logoutCallback;

    /**
     * Without a redirect URI, the app's package name is used as the redirect scheme.
     */
    public EciAccessParams(String clientID, String clientSecret, Intent loginOpenIdSuccess,
                           Intent loginOpenIdError, ILogoutCallback logoutCallback) {
        // Passes null in the redirect position; all other values keep their order.
        this(clientID, clientSecret, loginOpenIdSuccess, loginOpenIdError, null, logoutCallback);
    }

    public EciAccessParams(String clientID, String clientSecret, Intent loginOpenIdSuccess,
                           Intent loginOpenIdError, String redirectUri, ILogoutCallback logoutCallback) {
        this.clientID = clientID;
        this.clientSecret = clientSecret;
        this.loginOpenIdSuccess = loginOpenIdSuccess;
        this.loginOpenIdError = loginOpenIdError;
        this.redirectUri = redirectUri;
        this.logoutCallback = logoutCallback;
    }

    public String getClientID() {
        return clientID;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Intent getLoginOpenIdSuccess() {
        return loginOpenIdSuccess;
    }

    public Intent getLoginOpenIdError() {
        return loginOpenIdError;
    }

    /**
     * May be null.
     */
    public String getRedirectUri() {
        return redirectUri;
    }

    public ILogoutCallback getLogoutCallback() {
        return logoutCallback;
    }
}

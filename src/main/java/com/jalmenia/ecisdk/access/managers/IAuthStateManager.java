/*
 * Contract for keeping the AppAuth AuthState. The state is read with getCurrent, swapped with
 * replace, updated from an authorization or token response together with its exception, and
 * cleared with cleanState.
 */
package com.jalmenia.ecisdk.access.managers;

import android.content.Context;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

/**
 * Stores the AppAuth state of the browser login.
 */
public interface IAuthStateManager {

    /**
     * Must run before any other method.
     */
    void initialize(Context context);

    AuthState getCurrent();

    AuthState replace(AuthState state);

    AuthState updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex);

    AuthState updateAfterTokenResponse(TokenResponse response, AuthorizationException ex);

    void cleanState();
}

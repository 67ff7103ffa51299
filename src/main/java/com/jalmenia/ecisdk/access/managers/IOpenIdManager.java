/*
 * Contract for the OAuth client used by the browser login. initialize stores the client id and
 * secret, the intents to start on login success and on error, the logout callback and, in one
 * overload, a redirect scheme. initializeAuthorizationService must follow before any request is
 * made. performAuthorizationRequest starts the browser step, performTokenRequest exchanges its
 * AuthorizationResponse for tokens, and performRefreshTokenRequest renews them, both answering
 * through AppAuth's TokenResponseCallback. The getters return the stored configuration, builders
 * and intents.
 */
package com.jalmenia.ecisdk.access.managers;

import android.content.Context;
import android.content.Intent;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;

/**
 * Holds the app's OAuth client parameters and runs the AppAuth requests.
 */
public interface IOpenIdManager {

    void initialize(Context context, String clientId, String clientSecret, Intent loginSuccess, Intent loginError, ILogoutCallback logoutCallback);

    void initialize(Context context, String clientId, String clientSecret, Intent loginSuccess, Intent loginError, String redirectScheme, ILogoutCallback logoutCallback);

    /**
     * Must run after initialize.
     */
    void initializeAuthorizationService(Context context);

    void performAuthorizationRequest(Intent dataLoginSuccess, Intent loginError, Context context);

    /**
     * AppAuth runs the exchange asynchronously, so the tokens or the error arrive only in
     * callback.
     */
    void performTokenRequest(AuthorizationResponse response, AuthorizationService.TokenResponseCallback callback);

    void performRefreshTokenRequest(TokenRequest tokenRequest, AuthorizationService.TokenResponseCallback callback);

    /**
     * The Base64 of "clientId:clientSecret", for a Basic Authorization header.
     */
    String getBasicAuth();

    AuthorizationServiceConfiguration getAuthorizationServiceConfiguration();

    AuthorizationRequest.Builder getAuthorizationRequestBuilder();

    AppAuthConfiguration.Builder getAppAuthConfigurationBuilder();

    AuthorizationRequest getAuthorizationRequest();

    Intent getSuccessIntentRedirect();

    Intent getErrorIntentRedirect();

    ILogoutCallback getLogoutCallback();
}

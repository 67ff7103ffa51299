package com.jalmenia.ecisdk.access.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;

import java.io.UnsupportedEncodingException;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

/**
 * Manager where the AuthService call is performed and other operations
 */
public class OpenIdManagerImpl implements IOpenIdManager {

    private static final String REDIRECT_PATH = "//authredirect";
    private static IOpenIdManager instance;
    private static final String TAG = OpenIdManagerImpl.class.getName();

    private String mMyClientId;
    private String mMyClientSecret;
    private String mTokenEndpoint;
    private String mAuthEndpoint;
    private String redirectUrl;

    /**
     * Parsed lazily from redirectUrl and then reused.
     */
    private Uri mMyRedirectUri;
    private Intent mLoginSuccess;
    private Intent mLoginError;
    private ILogoutCallback logoutCallback;

    /**
     * Cached on first use by the getters below and never rebuilt.
     */
    private AuthorizationRequest.Builder authorizationRequestBuilder;
    private AuthorizationRequest authRequest;
    private AppAuthConfiguration mClientConfiguration;
    private AuthorizationServiceConfiguration authorizationServiceConfiguration;
    private AuthorizationService authService;
    private AppAuthConfiguration.Builder appAuthConfigurationBuilder;

    /**
     * Constructor
     */
    private OpenIdManagerImpl() {
    }

    /**
     * Gets the openIdInstance
     *
     * @return An instance from IOpenIdManager
     */
    public static synchronized IOpenIdManager getInstance() {
        if (instance == null) {
            instance = new OpenIdManagerImpl();
        }
        return instance;
    }

    @Override
    public void initialize(Context context, String clientId, String clientSecret, Intent loginSuccess, Intent loginError, ILogoutCallback logoutCallback) {
        // Uses the application package name as the redirect scheme.
        initialize(context, clientId, clientSecret, loginSuccess, loginError, context.getPackageName(), logoutCallback);
    }

    @Override
    public void initialize(Context context, String clientId, String clientSecret, Intent loginSuccess, Intent loginError, String redirectScheme, ILogoutCallback logoutCallback) {
        this.mMyClientId = clientId;
        // The token endpoint comes from a string resource. The auth endpoint is set separately in
        // initializeAuthorizationService.
        mTokenEndpoint = context.getString(R.string.token_url);
        this.mMyClientSecret = clientSecret;
        mLoginSuccess = loginSuccess;
        mLoginError = loginError;
        this.redirectUrl = redirectScheme.concat(":").concat(REDIRECT_PATH);
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void performAuthorizationRequest(Intent dataLoginSuccess, Intent loginError, Context context) {
        // authService is null until initializeAuthorizationService runs. AppAuth launches the
        // success or error PendingIntent when the flow completes.
        authService.performAuthorizationRequest(getAuthorizationRequest(), PendingIntent.getActivity(context, 0, dataLoginSuccess, 0), PendingIntent.getActivity(context, 0, loginError, 0));
    }

    @Override
    public void performTokenRequest(AuthorizationResponse response, AuthorizationService.TokenResponseCallback callback) {
        // createTokenExchangeRequest builds the code-for-token request from the returned code and
        // the original redirect URI.
        TokenRequest request = response.createTokenExchangeRequest();
        // Sends the client id and secret in an HTTP Basic Authorization header with the token
        // request.
        ClientAuthentication clientAuthentication = new ClientSecretBasic(mMyClientSecret);
        performTokenRequest(request, clientAuthentication, callback);
    }

    /**
     * Performs token request to AuthService
     *
     * @param request                      Request to be sent to the AuthService Token endpoint
     * @param clientAuthentication         ClientSecretBasic with clientSecret and clientId
     * @param tokenRequestCallbackListener Callback object to be notified to know he has completed the call and if there are any errors.
     * @see AuthorizationService.TokenResponseCallback
     */
    private void performTokenRequest(TokenRequest request, ClientAuthentication clientAuthentication, AuthorizationService.TokenResponseCallback tokenRequestCallbackListener) {
        authService.performTokenRequest(request, clientAuthentication, tokenRequestCallbackListener);
    }

    @Override
    public void performRefreshTokenRequest(TokenRequest tokenRequest, AuthorizationService.TokenResponseCallback callback) {
        // Refresh uses the same Basic client authentication. The caller builds the refresh
        // TokenRequest.
        ClientSecretBasic clientAuthentication = new ClientSecretBasic(mMyClientSecret);
        authService.performTokenRequest(tokenRequest, clientAuthentication, callback);
    }

    /**
     * Gets the Uri from the string value
     *
     * @return Uri parsed from redirectUrl
     */
    private Uri getUri() {
        // Parsed only once, so a later initialize with a new scheme does not change the cached
        // Uri.
        if (mMyRedirectUri == null) {
            mMyRedirectUri = Uri.parse(redirectUrl);
        }
        return mMyRedirectUri;
    }

    @Override
    public String getBasicAuth() {
        String basicAuth = null;
        // Example: id abc and secret xyz give abc:xyz, which encodes to YWJjOnh5eg==.
        String credentials = this.mMyClientId + ":" + this.mMyClientSecret;
        try {
            basicAuth = Base64.encodeToString(credentials.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT inserts line breaks, so they are stripped to leave a single-line header
        // value.
        return basicAuth.replace("\n", "");
    }

    @Override
    public AuthorizationServiceConfiguration getAuthorizationServiceConfiguration() {
        if (authorizationServiceConfiguration == null) {
            // mAuthEndpoint is null until initializeAuthorizationService runs. The configuration is
            // cached, so later locale changes have no effect. The null argument means no
            // registration endpoint.
            authorizationServiceConfiguration = new AuthorizationServiceConfiguration(Uri.parse(mAuthEndpoint), Uri.parse(mTokenEndpoint), null);
        }
        // Also read by AuthStateManagerImpl.setCurrentAuthState to seed a fresh AuthState.
        return authorizationServiceConfiguration;
    }

    @Override
    public AuthorizationRequest.Builder getAuthorizationRequestBuilder() {
        if (authorizationRequestBuilder == null) {
            Uri redirectUri = getUri();
            // The request asks for an authorization code, returned to the redirect Uri from
            // getUri.
            authorizationRequestBuilder = new AuthorizationRequest.Builder(getAuthorizationServiceConfiguration(),
                    this.mMyClientId, ResponseTypeValues.CODE, redirectUri);
        }
        return authorizationRequestBuilder;
    }

    /**
     * Creates a configuration to be able to send AuthorizationRequest to AuthService
     *
     * @return Builder for configuration.
     */
    @Override
    public AppAuthConfiguration.Builder getAppAuthConfigurationBuilder() {
        if (appAuthConfigurationBuilder == null) {
            appAuthConfigurationBuilder = new AppAuthConfiguration.Builder();
            // Lets any installed browser run the flow, and uses AppAuth's default HTTP connection
            // factory.
            appAuthConfigurationBuilder.setBrowserMatcher(AnyBrowserMatcher.INSTANCE);
            appAuthConfigurationBuilder.setConnectionBuilder(DefaultConnectionBuilder.INSTANCE);
        }
        return appAuthConfigurationBuilder;
    }

    @Override
    public void initializeAuthorizationService(Context context) {
        // The auth URL depends on ECISDK.locale at the time of this call.
        mAuthEndpoint = EndPointFactory.getAuthUrl(context, ECISDK.locale);
        // Builds the AuthorizationService that every perform method uses.
        authService = new AuthorizationService(context, getAppAuthConfigurationBuilder().build());
    }

    @Override
    public AuthorizationRequest getAuthorizationRequest() {
        if (authRequest == null) {
            // The scopes are fixed. The request is built once and reused for every authorization
            // attempt.
            authRequest = getAuthorizationRequestBuilder().setScopes("openid", "users", "profile", "customers", "orders").build();
        }
        return authRequest;
    }

    @Override
    public Intent getSuccessIntentRedirect() {
        return mLoginSuccess;
    }

    @Override
    public Intent getErrorIntentRedirect() {
        // setFlags replaces any flags already on the stored error intent, each time this is
        // called.
        mLoginError.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        return mLoginError;
    }

    @Override
    public ILogoutCallback getLogoutCallback() {
        return logoutCallback;
    }
}

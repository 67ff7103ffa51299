/*
 * Coordinates the SDK's account operations. It configures the shared OpenID manager from the app
 * parameters, then routes login, registration, consents, password reminders and activation emails
 * to a data source made by AccessDataSourceFactory. getAccessToken reads the stored auth state and
 * either hands back the current access token or refreshes it through the data source first. It
 * also builds the registration web view, opens checkout in a custom tab and, on clear, drops the
 * stored auth state. The constructor sets the application and data source that every other method
 * uses.
 */
package com.jalmenia.ecisdk.access.interactor;

import android.app.Application;
import android.webkit.WebView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.EciAccessParams;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.callbacks.IInnerRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRefreshCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.datasources.AccessDataSourceFactory;
import com.jalmenia.ecisdk.access.datasources.IAccessDataSource;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.managers.IOpenIdManager;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RefreshRequest;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.AppIdentifier;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.jalmenia.ecisdk.core.tools.ChromeCustomTabHelper;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.core.tools.WebViewBuilder;

public class EciAccessInteractor {

    private Application application;
    private IAccessDataSource accessDataSource;

    // WE ARE USING A SINGLETON
    private final IOpenIdManager openIdManager = OpenIdManagerImpl.getInstance();

    /**
     * The redirect URI is passed to the manager only when params supplies one; otherwise the
     * overload without it is used. The authorization service is set up last, after the manager has
     * its client settings.
     */
    public EciAccessInteractor(Application application, EciAccessParams params) {

        // INITIALIZE OPEN ID MANAGER WITH APP PARAMS
        if (params.getRedirectUri() != null) {
            openIdManager.initialize(
                    application,
                    params.getClientID(),
                    params.getClientSecret(),
                    params.getLoginOpenIdSuccess(),
                    params.getLoginOpenIdError(),
                    params.getRedirectUri(),
                    params.getLogoutCallback());
        } else {
            openIdManager.initialize(
                    application,
                    params.getClientID(),
                    params.getClientSecret(),
                    params.getLoginOpenIdSuccess(),
                    params.getLoginOpenIdError(),
                    params.getLogoutCallback());
        }

        // This instance serves refresh, register, consents and the email calls until a login
        // replaces it.
        this.accessDataSource = AccessDataSourceFactory.create(application);
        this.application = application;

        openIdManager.initializeAuthorizationService(application);
    }

    public void login(LoginRequest loginRequest, ILoginCallback callback){
        // Each login builds a fresh data source and stores it in the field, so later refresh,
        // register and clear calls go to the instance the latest login used.
        this.accessDataSource = AccessDataSourceFactory.create(application);
        this.accessDataSource.login(loginRequest, callback);
    }

    /**
     * With no stored auth state, or a null or empty refresh token, INVALID_REFRESH is reported and
     * the data source is not called. Otherwise expiresIn is compared with the current epoch
     * milliseconds as an absolute expiry time: if it lies 1000 ms before now the token is
     * refreshed first; if it lies after now the stored access token is returned without any
     * request.
     */
    public void getAccessToken(IGetAccessTokenCallback getAccessTokenCallback) {
        AuthStateManagerNative authStateManager = AuthStateManagerNative.getInstance(application);
        AuthStateNative authState = authStateManager.getCurrentAuthState();

        if (authState != null) {
            String refreshToken = authState.getRefreshToken();
            if (refreshToken != null && refreshToken.length() > 0) {
                // An expiry exactly equal to the current time also triggers a refresh, because of
                // the <= test.
                if (authState.getExpiresIn() <= System.currentTimeMillis()) {

                    RefreshRequest refreshRequest = new RefreshRequest(authState.getRefreshToken());
                    accessDataSource.refreshToken(refreshRequest, new IRefreshCallback() {
                        @Override
                        public void onSuccess(RefreshResponse response) {

                            // UPDATE THE TOKENS OF THE CURRENT AUTH STATE
                            authState.setAccessToken(response.getAccessToken());
                            // The data source has already stored the refreshed state, its new
                            // expiry included; this copy only gets the two tokens.
                            authState.setRefreshToken(response.getRefreshToken());

                            // The caller gets the token from the refresh response, the same value
                            // just copied into authState.
                            getAccessTokenCallback.onSuccess(response.getAccessToken());
                        }

                        @Override
                        public void onFailure(RefreshErrors error) {

                            // Refresh errors from the data source reach the caller unchanged.
                            getAccessTokenCallback.onError(error);
                        }
                    });
                } else {
                    getAccessTokenCallback.onSuccess(authState.getAccessToken());
                }
            } else {
                getAccessTokenCallback.onError(RefreshErrors.INVALID_REFRESH);
            }
        } else {
            getAccessTokenCallback.onError(RefreshErrors.INVALID_REFRESH);
        }
    }

    public void register(InnerRegisterRequest registerRequest, IInnerRegisterCallback registerResponseCallback) throws InvalidParameterException {

        // The wrapper forwards RegisterNet on success and RegisterErrors on failure unchanged, so
        // the caller sees exactly what the data source reported.
        accessDataSource.registerUser(registerRequest, new IRegisterCallback() {
            @Override
            public void onSuccess(RegisterNet registerNet) {
                registerResponseCallback.onSuccess(registerNet);
            }

            @Override
            public void onFailure(RegisterErrors registerErrors) {
                registerResponseCallback.onFailure(registerErrors);
            }
        });
    }

    public void updateConsents(InnerConsentsRequest registerConsentsRequest, ISendConsentsCallback iSendConsentsCallback){
        accessDataSource.updateConsents(registerConsentsRequest, iSendConsentsCallback);
    }

    public WebView registerWebView(IWebViewCallback iWebViewCallback) {

        // The page URL and the intercept URL share the same locale-dependent base; the callback
        // string resource is formatted with the locale enum's name, so the intercepted URL changes
        // with ECISDK.locale.
        String webUrl = EndPointFactory.getWebUrl(application, ECISDK.locale) +
                application.getString(R.string.register_endpoint);

        WebViewBuilder webViewBuilder = new WebViewBuilder(application.getBaseContext(), webUrl);

        String webCallbackUrl = EndPointFactory.getWebUrl(application, ECISDK.locale) +
                application.getString(R.string.register_callback, ECISDK.locale.name());

        // The intercept URL and the callback are both set before build(), so the returned WebView
        // is built with them.
        webViewBuilder.setInterceptUrl(webCallbackUrl);
        webViewBuilder.setWebViewCallback(iWebViewCallback);
        return webViewBuilder.build();

    }

    public void rememberPassword(String email, IRememberPasswordResponseCallback iRememberPasswordResponseCallback) {
        accessDataSource.rememberPassword(email, iRememberPasswordResponseCallback);
    }

    public void sendEmailActivation(String email, Purposes purpose, IResendEmailActivationCallback iResendEmailActivationCallback) {
        accessDataSource.resendEmailActivation(email, purpose, iResendEmailActivationCallback);
    }

    public void checkoutWithModal(AppIdentifier appIdentifier) {
        // The checkout URL is derived from the app identifier alone.
        ChromeCustomTabHelper.tryChromeCustomTab(application, EndPointFactory.getCheckoutUrl(appIdentifier));
    }

    public void clear() {
        // The stored auth state is cleared first, so a later getAccessToken finds none and reports
        // INVALID_REFRESH; then the data source clears its own state.
        AuthStateManagerNative.getInstance(application.getBaseContext()).setCurrentAuthState(null);
        accessDataSource.clear();
    }
}

/*
 * Carries out the SDK's access network calls: login, token refresh, registration, consent update,
 * password reminder and activation email resend. Each method gets a service from createService and
 * hands the call, an error-code table and a callback to executeCall from BaseCloudDataSource.
 * Login and refresh store the resulting AuthStateNative in the AuthStateManagerNative singleton,
 * and updateConsents later reads its access token from there. A login or refresh must therefore
 * succeed before consents are sent. Gateway calls use Basic credentials from OpenIdManagerImpl,
 * and the other calls use an ApiKey header built from the api_key string resource.
 */
package com.jalmenia.ecisdk.access.datasources;

import android.content.Context;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRefreshCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.errors.ConsentsErrorCodes;
import com.jalmenia.ecisdk.access.errors.ConsentsErrors;
import com.jalmenia.ecisdk.access.errors.LoginErrorCodes;
import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.errors.RefreshErrorCodes;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.errors.RegisterErrorCodes;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrorCodes;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;
import com.jalmenia.ecisdk.access.errors.ResendEmailActivationErrorCodes;
import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;
import com.jalmenia.ecisdk.access.models.ConfirmResponseNet;
import com.jalmenia.ecisdk.access.models.EmailParameter;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.models.RememberPassword;
import com.jalmenia.ecisdk.access.models.ResendEmailActivation;
import com.jalmenia.ecisdk.access.models.Token;
import com.jalmenia.ecisdk.access.models.TokenOut;
import com.jalmenia.ecisdk.access.models.mappers.AuthStateNativeMapper;
import com.jalmenia.ecisdk.access.models.mappers.LoginNetMapper;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RefreshRequest;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.access.services.IAcceptConsentsService;
import com.jalmenia.ecisdk.access.services.ILoginService;
import com.jalmenia.ecisdk.access.services.IRefreshService;
import com.jalmenia.ecisdk.access.services.IRegisterUserService;
import com.jalmenia.ecisdk.access.services.IRememberPasswordUserService;
import com.jalmenia.ecisdk.access.services.IResendEmailActivationService;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceBaseCallback;
import com.jalmenia.ecisdk.core.datasources.BaseCloudDataSource;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;

import okhttp3.Headers;

public class CloudAccessDataSourceImpl extends BaseCloudDataSource implements IAccessDataSource {

    /**
     * Prefix for the Authorization header of calls that use the stored access token. The trailing
     * space separates it from the token.
     */
    private static final String BEARER = "Bearer ";

    /**
     * Subject of the current user. A successful login (through LoginNetMapper) or registration
     * sets it, and clear resets it to null. Login also passes it into the stored auth state.
     */
    private String sub = null;

    /**
     * Sent as the second header argument of the login and registration calls.
     */
    private final String REFERER_HEADER = "APP_ECI";

    public CloudAccessDataSourceImpl(Context context) {
        super(context);
    }

    @Override
    public void login(LoginRequest loginRequest, ILoginCallback loginCallback) {
        // Login targets the gateway URL, unlike registration, which calls createService without a
        // URL. It authenticates with Basic credentials taken from the OpenId manager.
        final String urlBase = EndPointFactory.getGatewayUrl(context);

        final String basicAuth = OpenIdManagerImpl.getInstance().getBasicAuth();

        executeCall(createService(ILoginService.class, urlBase).login("Basic " + basicAuth, REFERER_HEADER, loginRequest),
                new LoginErrorCodes(), new ICloudDataSourceBaseCallback<LoginNet, LoginErrors>() {
                    @Override
                    public void onSuccess(LoginNet body, LoginErrors cloudErrors, Headers headers) {
                        // sub is read from the raw body before mapping, so it changes even when
                        // mapping then yields null and the failure path runs.
                        sub = LoginNetMapper.getSubFromNet(body);
                        LoginResponse loginResponse = LoginNetMapper.loginNetToDomain(body);
                        // A null mapped response is reported as RESPONSE_PROBLEM instead of
                        // success, and no auth state is stored.
                        if (loginResponse != null) {
                            AuthStateNative asn = AuthStateNativeMapper.fromLoginNet(body, sub);
                            // The auth state is saved before the caller's callback runs, so code
                            // reacting to onSuccess already finds the new tokens in
                            // AuthStateManagerNative.
                            manageLoginResponse(loginResponse, asn);
                            loginCallback.onSuccess(loginResponse);
                        } else {
                            loginCallback.onFailure(LoginErrors.RESPONSE_PROBLEM);
                        }
                    }

                    @Override
                    public void onError(LoginErrors cloudErrors) {
                        loginCallback.onFailure(cloudErrors);
                    }
                });


    }

    /**
     * loginResponse is not read here. Only the native auth state is stored, replacing any previous
     * one.
     */
    private void manageLoginResponse(LoginResponse loginResponse, AuthStateNative asn) {
        AuthStateManagerNative.getInstance(context).setCurrentAuthState(asn);
    }

    @Override
    public void refreshToken(RefreshRequest refreshTokenRequest, IRefreshCallback refreshTokenResponseCallback) {
        final String urlBase = EndPointFactory.getGatewayUrl(context);

        final String basicAuth = OpenIdManagerImpl.getInstance().getBasicAuth();

        executeCall(createService(IRefreshService.class, urlBase).refresh("Basic " + basicAuth, refreshTokenRequest),
                new RefreshErrorCodes(), new ICloudDataSourceBaseCallback<RefreshResponse, RefreshErrors>() {
                    @Override
                    public void onSuccess(RefreshResponse body, RefreshErrors cloudErrors, Headers headers) {
                        // The refreshed state is built from the response body and replaces the
                        // stored one before the caller hears of success. A refresh leaves sub as
                        // it is.
                        AuthStateNative asn = AuthStateNativeMapper.fromRefreshResponse(context, body);
                        AuthStateManagerNative.getInstance(context).setCurrentAuthState(asn);
                        refreshTokenResponseCallback.onSuccess(body);

                    }

                    @Override
                    public void onError(RefreshErrors cloudErrors) {
                        refreshTokenResponseCallback.onFailure(cloudErrors);
                    }
                });
    }

    @Override
    public void registerUser(InnerRegisterRequest registerUserRequest, IRegisterCallback registerResponseCallback) {
        // Registration calls createService without a base URL and authenticates with an ApiKey
        // header built from the api_key string resource.
        executeCall(createService(IRegisterUserService.class).registerUser("ApiKey " + context.getString(R.string.api_key), REFERER_HEADER, registerUserRequest),
                new RegisterErrorCodes(), new ICloudDataSourceBaseCallback<RegisterNet, RegisterErrors>() {
                    @Override
                    public void onSuccess(RegisterNet body, RegisterErrors cloudErrors, Headers headers) {
                        // Keeps the new user's subject until clear, and the body goes to the
                        // caller unchanged.
                        sub = body.getCustomerData().getSub();

                        registerResponseCallback.onSuccess(body);
                    }

                    @Override
                    public void onError(RegisterErrors cloudErrors) {
                        registerResponseCallback.onFailure(cloudErrors);
                    }
                });
    }

    @Override
    public void updateConsents(InnerConsentsRequest acceptConsentRequest, ISendConsentsCallback sendConsentsCallback) {
        // A stored auth state from an earlier login or refresh is needed here. Its access token is
        // read at call time and sent as a Bearer header.
        AuthStateNative asn = AuthStateManagerNative.getInstance(context).getCurrentAuthState();
        executeCall(createService(IAcceptConsentsService.class, 3).acceptConsents(BEARER + asn.getAccessToken(), acceptConsentRequest),
                new ConsentsErrorCodes(), new ICloudDataSourceBaseCallback<ConfirmResponse, ConsentsErrors>() {
                    @Override
                    public void onSuccess(ConfirmResponse body, ConsentsErrors cloudErrors, Headers headers) {
                        sendConsentsCallback.onSuccess(body);
                    }

                    @Override
                    public void onError(ConsentsErrors cloudErrors) {
                        sendConsentsCallback.onFailure(cloudErrors);
                    }
                });
    }

    @Override
    public void rememberPassword(String email, IRememberPasswordResponseCallback rememberPasswordResponseCallback) {
        IRememberPasswordUserService service = createService((IRememberPasswordUserService.class));

        //Token
        Token token = new Token();
        // The purpose is fixed to SET_PASSWORD, so the check below always passes and the email
        // parameter is always set.
        token.purpose = Purposes.SET_PASSWORD.name();

        //Email Parameter
        EmailParameter emailParameter = null;
        if (token.purpose.equals(Purposes.SET_PASSWORD.name())) {
            emailParameter = new EmailParameter();
            String ecisdkLocale = ECISDK.locale.name();

            if (ecisdkLocale.equals("es")) {
                // The reset link is the web URL for the current locale plus /reiniciar-contrasena.
                // The template parameters carry the locale name and back_to=/, so with locale es
                // they read locale=es&back_to=/.
                emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/reiniciar-contrasena");
                emailParameter.setTemplateParameters("locale=" + ECISDK.locale.name() + "&back_to=/");
                emailParameter.setLocale(ECISDK.locale.name());
            } else {
                emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/reiniciar-contrasena");
                emailParameter.setTemplateParameters("locale=" + ECISDK.locale.name() + "&back_to=/");
                emailParameter.setLocale(ECISDK.locale.name());
            }
        }

        //Remember Password
        RememberPassword rememberPassword = new RememberPassword();
        rememberPassword.token = token;
        rememberPassword.email = emailParameter;

        // The email goes as its own call argument, while the body holds the token purpose and the
        // link data.
        executeCall(service.rememberPassword("ApiKey " + context.getString(R.string.api_key), rememberPassword, email),
                new RememberPasswordErrorCodes(), new ICloudDataSourceBaseCallback<TokenOut, RememberPasswordErrors>() {
                    @Override
                    public void onSuccess(TokenOut body, RememberPasswordErrors cloudErrors, Headers headers) {
                        // The TokenOut body is dropped, and the caller learns only that the call
                        // succeeded.
                        rememberPasswordResponseCallback.onSuccess();
                    }

                    @Override
                    public void onError(RememberPasswordErrors errors) {
                        rememberPasswordResponseCallback.onFailure(errors);

                    }
                });
    }

    @Override
    public void resendEmailActivation(String email, Purposes purpose, IResendEmailActivationCallback resendEmailActivationCallback) {
        IResendEmailActivationService service = createService((IResendEmailActivationService.class));

        //Token
        Token token = new Token();
        // The purpose comes from the caller, and its enum name is what is sent.
        token.purpose = purpose.name();

        //Email Parameter
        EmailParameter emailParameter = null;
        // Only ACTIVATE_CHANGE_ADDRESS gets link data. For any other purpose the email field stays
        // null in the request body.
        if (purpose.equals(Purposes.ACTIVATE_CHANGE_ADDRESS)) {
            emailParameter = new EmailParameter();
            String ecisdkLocale = ECISDK.locale.name();

            if (ecisdkLocale.equals("es")) {
                // The link points to /activar-direccion on the locale's web URL, with the same
                // locale=<name>&back_to=/ template parameters as the password reminder.
                emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/activar-direccion");
                emailParameter.setTemplateParameters("locale=" + ECISDK.locale.name() + "&back_to=/");
                emailParameter.setLocale(ECISDK.locale.name());
            } else {
                emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/activar-direccion");
                emailParameter.setTemplateParameters("locale=" + ECISDK.locale.name() + "&back_to=/");
                emailParameter.setLocale(ECISDK.locale.name());
            }
        }

        ResendEmailActivation resendEmailActivation = new ResendEmailActivation();
        resendEmailActivation.token = token;
        resendEmailActivation.email = emailParameter;

        executeCall(service.resendEmailActivation("ApiKey " + context.getString(R.string.api_key), resendEmailActivation, email),
                new ResendEmailActivationErrorCodes(), new ICloudDataSourceBaseCallback<ConfirmResponseNet, ResendEmailValidationErrors>() {
                    @Override
                    public void onSuccess(ConfirmResponseNet body, ResendEmailValidationErrors cloudErrors, Headers headers) {
                        // The ConfirmResponseNet body is dropped, and only success is signalled.
                        resendEmailActivationCallback.onSuccess();

                    }

                    @Override
                    public void onError(ResendEmailValidationErrors errors) {
                        resendEmailActivationCallback.onFailure(errors);

                    }
                });
    }

    /**
     * Resets only the cached subject. The auth state held by AuthStateManagerNative stays as it
     * is.
     */
    @Override
    public void clear() {
        sub = null;
    }
}

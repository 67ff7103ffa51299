/*
 * Acts as a facade that hands login, access-token, registration, consent, password-reminder,
 * activation-email, modal checkout and logout calls to one EciAccessInteractor built in the
 * constructor. The interactor is the only component here doing the work, so every call shares its
 * session state until logout clears it. Registration is the one call that does real work locally:
 * it turns the public RegisterRequest into the nested InnerRegisterRequest shape before passing it
 * on. It also wraps the caller's callback so inner results reach the public callback unchanged.
 * The access screen is started separately as an activity for result.
 */
package com.jalmenia.ecisdk.access.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import com.jalmenia.ecisdk.access.EciAccessParams;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.callbacks.IInnerRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.interactor.EciAccessInteractor;
import com.jalmenia.ecisdk.access.layout.access.EciAccessActivity;
import com.jalmenia.ecisdk.access.layout.access.IEciAccessAnalyticsListener;
import com.jalmenia.ecisdk.access.models.ConsentsLocation;
import com.jalmenia.ecisdk.access.models.CustomerRequest;
import com.jalmenia.ecisdk.access.models.Email;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.models.UserNameNet;
import com.jalmenia.ecisdk.access.requests.ConsentsRequest;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.AppIdentifier;

import java.net.MalformedURLException;
import java.net.URL;

/**
 *  Main entry to access utilities: Login, Register, RememberPassword ...
 */
public class EciAccess {

    /**
     * Created once in the constructor and never reassigned, so every method below works on the
     * same interactor and its state.
     */
    private EciAccessInteractor interactor;
    /**
     * Only assigned through setEciAccessAnalyticsListener; no method in this class reads it.
     */
    public IEciAccessAnalyticsListener eciAccessAnalyticsListener;

    public EciAccess(Application application, EciAccessParams params) {
        interactor = new EciAccessInteractor(application, params);
    }

    public void login(LoginRequest loginRequest, ILoginCallback callback) {
        interactor.login(loginRequest, callback);
    }

    /**
     * Launch EciAccessActivity for result.
     *
     * @param requestCode request code for the result.
     * @param activity Activity making the call.
     */
    public void startEciAccessActivityForResult( int requestCode, Activity activity) {
        // With a null activity nothing is launched and no error is raised; otherwise the result
        // comes back to the caller's onActivityResult with the same requestCode.
        if (activity != null) {
            Intent intent = new Intent(activity, EciAccessActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void getAccessToken(IGetAccessTokenCallback listener) {
        this.interactor.getAccessToken(listener);
    }

    public void register(RegisterRequest request, final IRegisterCallback registerResponseCallback) throws InvalidParameterException {

        // put inside the objects needed for the request
        InnerRegisterRequest innerRegisterRequest=new InnerRegisterRequest();
        innerRegisterRequest.password = request.getPassword();

        CustomerRequest customerRequest= new CustomerRequest();

        // Legal name and treatment are copied only for document registrations;
        // RegisterRequestBuilder sets a document only when a treatment string was also given.
        if (request.getDocument() != null) {
            customerRequest.setDocument(request.getDocument());
            customerRequest.setLegalName(request.getLegalName());
            customerRequest.setTreatment(request.getTreatment().name());
        }
        customerRequest.setGivenName(request.getGivenName());
        // getFamilyName joins both surnames with ";", so "Garcia" and "Lopez" arrive here as
        // "Garcia;Lopez".
        customerRequest.setFamilyName(request.getFamilyName());

        // The advertising flag is sent twice, once inside the user name object and again in the
        // consents below.
        UserNameNet userNameNet= new UserNameNet(request.getEmail(), request.isAcceptAdvertising());
        customerRequest.setUserNameNet(userNameNet);

        innerRegisterRequest.mCustomerData = customerRequest;

        // The constructor takes the advertising flag first and the GDPR flag second; swapping them
        // would swap the consents.
        innerRegisterRequest.putConsents = new InnerConsentsRequest(request.isAcceptAdvertising(), request.isAcceptGDPR());

        // The back-to URL is fixed; if building it fails, the email field stays unset and the
        // registration is still sent.
        URL defaultBackToURL = null;
        try {
            defaultBackToURL = new URL("https://www.store.example");
            innerRegisterRequest.email = new Email(defaultBackToURL);
        } catch (MalformedURLException e) {
            Log.e("ECISDK.EciAccess", "Malformed backToURL");
        }

        // The anonymous callback adapts IInnerRegisterCallback to the caller's IRegisterCallback,
        // forwarding success and failure values untouched.
        interactor.register(innerRegisterRequest, new IInnerRegisterCallback() {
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

    public WebView registerWebView(IWebViewCallback webViewCallback) {
        return interactor.registerWebView(webViewCallback);
    }

    public void updateConsents(ConsentsRequest consentsRequest, final ISendConsentsCallback callBack) {
        // GDPR consent is always sent as accepted here; only the advertisement flag is taken from
        // the request.
        boolean acceptGDPR = true;
        this.updateConsents(acceptGDPR, consentsRequest.isAcceptAdvertisement(), callBack);
    }

    public void getGDPRInfo(ConsentsLocation idCountry){
    }

    private void updateConsents(boolean acceptGDPR, boolean acceptAdvertisement, final ISendConsentsCallback callBack) {
        // Same argument order as in register: advertisement first, GDPR second.
        InnerConsentsRequest innerConsentsRequest = new InnerConsentsRequest(acceptAdvertisement, acceptGDPR);
        this.interactor.updateConsents(innerConsentsRequest, callBack);
    }

    public void rememberPassword(String email, final IRememberPasswordResponseCallback responseCallback) {
        this.interactor.rememberPassword(email, responseCallback);
    }

    /**
     * Resends the activation email to a new user.
     *
     * @param email       required to send to endpoint
     * @param purpose origin where original email was sent
     * @param iResend listener given as a response
     */
    public void sendEmailActivation(String email, Purposes purpose, final IResendEmailActivationCallback iResend) {
        this.interactor.sendEmailActivation(email, purpose, iResend);
    }

    /**
     * Presents window modal from external app (external to this SDK).
     *
     * @param identifier identifier of the calling app.
     */
    public void checkoutWithModal(AppIdentifier identifier) {
        this.interactor.checkoutWithModal(identifier);
    }

    /**
     * Sets a custom Analytics listener for EciAccess.
     *
     * @param eciAccessAnalyticsListener custom listener
     */
    public void setEciAccessAnalyticsListener(IEciAccessAnalyticsListener eciAccessAnalyticsListener) {
        this.eciAccessAnalyticsListener = eciAccessAnalyticsListener;
    }

    public void logout() {
        // Logout clears the interactor's state, which the later calls on this instance go on to
        // use.
        this.interactor.clear();
    }
}

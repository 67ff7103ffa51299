/*
 * Calls ECISDK.access's callback API directly, with no screens involved. Each call passes an
 * Answer adapted to the SDK's callback interface with as(...); get() then waits for the success
 * value and error() for the error enum. Between calls the tests change server state, such as email
 * validation, token lifetime or a freshly started server, to reach each branch of the SDK's answer
 * handling.
 */
package com.jalmenia.ecisdk.access;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;
import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;
import com.jalmenia.ecisdk.access.models.ConsentsInfo;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.requests.ConsentsRequest;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.core.models.AppIdentifier;
import com.jalmenia.ecisdk.example.Answer;
import com.jalmenia.ecisdk.example.ExampleHostApp;
import com.jalmenia.ecisdk.profile.callbacks.IGetConsentsCallback;
import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;
import com.jalmenia.ecisdk.stubserver.StoreServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log-in, tokens, registration, consents, mails, web pages and logout through ECISDK.access as the
 * example wires it, against the stand-in server.
 */
public class EciAccessTest extends SdkTest {

    @Test
    public void loginAnswersTheCustomerAndMapsEachRefusal() throws Exception {
        register(email).get();
        // Each refusal maps to its own enum value: before validation the login answers
        // EMAIL_NOT_VALIDATED, and after validation a wrong password answers INCORRECT_LOGIN.
        assertEquals(LoginErrors.EMAIL_NOT_VALIDATED, login(email, PASSWORD).error());
        server.validateEmail(email);
        assertEquals(LoginErrors.INCORRECT_LOGIN, login(email, "wrong-password").error());

        LoginResponse response = login(email, PASSWORD).get();
        assertEquals(email, response.getEmail());
        assertEquals("Ana", response.getGivenName());
        // The sub in the login answer is the id the server assigned to the customer.
        assertEquals(server.customer(email).id, response.getSub());
    }

    @Test
    public void registerRefusesTheSameEmailTwice() throws Exception {
        assertNotNull(register(email).get().getCustomerData().getSub());
        // A second registration with the same email is refused with ALREADY_REGISTERED rather than
        // creating another customer.
        assertEquals(RegisterErrors.ALREADY_REGISTERED, register(email).error());
    }

    @Test
    public void accessTokenIsRefreshedOnceExpiredAndRefusedAfterLogout() throws Exception {
        LoginResponse login = signIn();
        // Straight after sign-in, getAccessToken hands back the login's own token without
        // refreshing it.
        assertEquals(login.getAccesToken(), accessToken().get());

        // A lifetime of 0 makes this login's token expire at once; restoring 3600 before asking
        // lets the refreshed token stay valid, so the next call returns it unchanged.
        server.setTokenLifetime(0);
        login = login(email, PASSWORD).get();
        server.setTokenLifetime(3600);
        String refreshed = accessToken().get();
        assertNotEquals(login.getAccesToken(), refreshed);
        // The refreshed token is kept until it expires in turn
        assertEquals(refreshed, accessToken().get());

        ECISDK.logout();
        // After logout, refreshing is refused with INVALID_REFRESH.
        assertEquals(RefreshErrors.INVALID_REFRESH, accessToken().error());
    }

    @Test
    public void refusedRefreshSendsTheInvalidTokenBroadcast() throws Exception {
        // Tokens issued from here on expire immediately, so the next getAccessToken has to
        // refresh.
        server.setTokenLifetime(0);
        signIn();
        List<Intent> broadcasts = new ArrayList<>();
        // The receiver is registered with the application's LocalBroadcastManager, so only
        // broadcasts sent through that manager with this action are collected.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter(ECISDK.SDK_INVALID_TOKEN_BROADCAST_KEY));

        // The server forgets its tokens: the stored refresh token is refused
        server = StoreServer.start(ExampleHostApp.CLIENT_ID, ExampleHostApp.CLIENT_SECRET);
        assertEquals(RefreshErrors.INVALID_REFRESH, accessToken().error());
        assertEquals(1, broadcasts.size());
        // A single broadcast is sent for the refused refresh, and it carries its boolean extra set
        // to true.
        assertTrue(broadcasts.get(0).getBooleanExtra(ECISDK.SDK_INVALID_TOKEN_BROADCAST_INTENT_KEY, false));
    }

    @Test
    public void consentsAreStoredForTheCustomer() throws Exception {
        signIn();
        Answer<ConfirmResponse> answer = new Answer<>();
        // Sending a request built with true leaves the ADVERTISING consent accepted when it is
        // read back.
        ConsentsRequest request = new ConsentsRequest(true);
        ECISDK.access.updateConsents(request, answer.as(ISendConsentsCallback.class));
        answer.get();
        // Read back as a host reads them (EciProfile.getConsents)
        Answer<ConsentsResponse> consents = new Answer<>();
        ECISDK.profile.getConsents(consents.as(IGetConsentsCallback.class));
        // Optional.get() throws when no consent has the ADVERTISING code, which fails the test.
        ConsentsInfo advertising = consents.get().getConsents().stream()
                .filter(consent -> "ADVERTISING".equals(consent.getCode())).findFirst().get();
        assertTrue(advertising.isAccepted());
    }

    @Test
    public void rememberPasswordKnowsOnlyRegisteredEmails() throws Exception {
        register(email).get();
        // A registered email answers TRUE, while an unknown one is refused with EMAIL_NOT_EXIST.
        assertEquals(Boolean.TRUE, rememberPassword(email).get());
        assertEquals(RememberPasswordErrors.EMAIL_NOT_EXIST, rememberPassword("nobody@example.com").error());
    }

    @Test
    public void activationMailIsResentUntilTheEmailIsValidated() throws Exception {
        register(email).get();
        assertEquals(Boolean.TRUE, resendActivation().get());
        server.validateEmail(email);
        // Once the email has been validated, resending is refused with EMAIL_ALREADY_VALIDATED.
        assertEquals(ResendEmailValidationErrors.EMAIL_ALREADY_VALIDATED, resendActivation().error());
    }

    @Test
    public void webPagesOpenTheUrlsOfTheEndpointSettings() {
        // The web view loads the register page built from the endpoint settings in use; only the
        // start of the URL is checked.
        WebView webView = ECISDK.access.registerWebView(null);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://127.0.0.1:8089/web/es/registro"));

        // checkoutWithModal starts an outside activity with the URL as its data, and the URL ends
        // with the app identifier's name.
        ECISDK.access.checkoutWithModal(AppIdentifier.SUPERMARKET);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(intent.getDataString().startsWith("http://127.0.0.1:8089/web/es"));
        assertTrue(intent.getDataString().endsWith("supermarket"));
    }

    /**
     * These helpers return the Answer unresolved, so each caller chooses between get() and
     * error().
     */
    private Answer<String> accessToken() {
        Answer<String> answer = new Answer<>();
        ECISDK.access.getAccessToken(answer.as(IGetAccessTokenCallback.class));
        return answer;
    }

    private Answer<Boolean> rememberPassword(String email) {
        Answer<Boolean> answer = new Answer<>();
        ECISDK.access.rememberPassword(email, answer.as(IRememberPasswordResponseCallback.class));
        return answer;
    }

    private Answer<Boolean> resendActivation() {
        Answer<Boolean> answer = new Answer<>();
        ECISDK.access.sendEmailActivation(email, Purposes.ACTIVATE_USER, answer.as(IResendEmailActivationCallback.class));
        return answer;
    }
}

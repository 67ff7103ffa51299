/*
 * Shared setup and helpers for the Robolectric tests of the SDK. Before each test, startSdk clears
 * two static managers, starts a StoreServer with the example's client credentials, wires the SDK
 * as ExampleHostApp does between two logouts, and picks a random e-mail. Helpers register, log in,
 * read the customer, and create addresses and ECI cards through ECISDK's calls; each result
 * arrives in an Answer that waits by running the main looper. Other helpers drive the screens: a
 * host activity, the next form, views, fragments and snackbars. The Redsys helpers fetch the card
 * page over a plain OkHttp call and split its links and query strings.
 */
package com.jalmenia.ecisdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.example.Answer;
import com.jalmenia.ecisdk.example.ExampleHostApp;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetRedsysUrlCallback;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.models.enums.RedsysLocale;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressPhone;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;
import com.jalmenia.ecisdk.stubserver.StoreServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the stand-in server with no data, the SDK wired as the example wires it, and
 * a new customer's e-mail for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {

    /**
     * The password every helper registers with and signIn logs in with.
     */
    protected static final String PASSWORD = "secret-123";
    /** The return URLs that the payment screens give Redsys */
    protected static final String URL_OK = "com.jalmenia.ecisdk://ok";
    /**
     * redsysPage passes it to getRedsysUrl together with URL_OK.
     */
    protected static final String URL_KO = "com.jalmenia.ecisdk://ko";

    /**
     * Started anew for each test in startSdk; tests also call it directly, as signIn does with
     * validateEmail.
     */
    protected StoreServer server;
    /**
     * Set in startSdk to a new address for every test, so each test registers a customer of its
     * own.
     */
    protected String email;

    @Before
    public void startSdk() throws Exception {
        // Cleared before anything in the new test can register with the old instances.
        forgetStaticManagers();
        // Started with the same client id and secret that ExampleHostApp wires into the SDK, so
        // the SDK's client credentials match the server's.
        server = StoreServer.start(ExampleHostApp.CLIENT_ID, ExampleHostApp.CLIENT_SECRET);
        // Logging out before and after wire means each test begins logged out, whatever wire
        // leaves behind.
        ECISDK.logout();
        ExampleHostApp.wire(RuntimeEnvironment.getApplication());
        ECISDK.logout();
        // The letter c plus eight UUID characters plus @example.com gives a 21-character address
        // that differs in every test.
        email = "c" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /**
     * The local broadcast manager and the snackbar manager are static: the first would keep the
     * receivers of the screens earlier tests left open (an address list takes the address changes),
     * the second an earlier test's snackbar, not yet collected, whose dismissal never ends, in front
     * of a new one. Each test gets new ones
     */
    private static void forgetStaticManagers() throws Exception {
        // Both singletons sit in private static fields reached by reflection, and SnackbarManager
        // is loaded by its name; a renamed field throws NoSuchFieldException and fails the setup.
        for (Field instance : new Field[]{LocalBroadcastManager.class.getDeclaredField("mInstance"),
                Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")}) {
            // Without this, the private fields can't be written and set throws
            // IllegalAccessException.
            instance.setAccessible(true);
            // The null target is the one static fields take; the null value drops the old
            // instance.
            instance.set(null, null);
        }
    }

    /**
     * Registers with fixed names, PASSWORD and GDPR accepted; the Answer is returned unread, so a
     * test can wait for success or check a failure itself.
     */
    protected Answer<RegisterNet> register(String email) throws Exception {
        Answer<RegisterNet> answer = new Answer<>();
        ECISDK.access.register(new RegisterRequest.RegisterRequestBuilder()
                .setGivenName("Ana").setFirstLastName("Garcia").setSecondLastName("Lopez")
                .setEmail(email).setPassword(PASSWORD).setAcceptGDPR(true).build(), answer.as(IRegisterCallback.class));
        return answer;
    }

    /**
     * Returns the login's Answer without waiting; the test calls get when it needs the result.
     */
    protected Answer<LoginResponse> login(String email, String password) {
        Answer<LoginResponse> answer = new Answer<>();
        ECISDK.access.login(new LoginRequest(email, password), answer.as(ILoginCallback.class));
        return answer;
    }

    /** Runs the main looper until the condition holds, as Answer waits for an answer */
    protected static void waitUntil(BooleanSupplier condition) {
        // idleUntil returns false when the condition never held, and that becomes a test failure.
        if (!Answer.idleUntil(condition)) {
            throw new AssertionError("condition not reached");
        }
    }

    /** True when a snackbar with the text is on the activity's screen (an older one may still be there) */
    protected static boolean showsSnackbar(Activity activity, String text) {
        // Searches from the decor view, so a snackbar attached anywhere in the window is found.
        return containsSnackbar(activity.getWindow().getDecorView(), text);
    }

    private static boolean containsSnackbar(View view, String text) {
        // A match needs the snackbar's text view id and exactly the same text; a TextView with
        // that text anywhere else does not count.
        if (view instanceof TextView && view.getId() == com.google.android.material.R.id.snackbar_text
                && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Depth first over the children; the first match ends the search, and a leaf without a
        // match gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsSnackbar(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A plain Activity of the host app, which starts the SDK's screens */
    protected static Activity hostActivity() {
        // setup drives the activity through create, start and resume, so it can start other
        // activities at once.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The form screen that the activity started last, created and shown */
    protected static SdkFormFocusActivity nextForm(Activity starter) {
        // getNextStartedActivity consumes the recorded intent, so a second call does not return
        // the same form again.
        return Robolectric.buildActivity(SdkFormFocusActivity.class, shadowOf(starter).getNextStartedActivity()).setup().get();
    }

    /** The fragment the screen shows in its fragment container */
    protected static Fragment current(AppCompatActivity activity) {
        // Null when the screen shows no fragment in R.id.fragment_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Throws ClassCastException when the id names a view that is not an EditText, and
     * NullPointerException when no view has the id.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the customer through the SDK and waits for it; the profile returned is whatever the
     * callback delivered.
     */
    protected static CustomerProfile customer() {
        Answer<CustomerProfile> answer = new Answer<>();
        ECISDK.profile.getCustomer(answer.as(IGetCustomerCallback.class));
        return answer.get();
    }

    /** A new address of the customer in Madrid (ES, so it goes through the normaliser) */
    protected static Answer<AddressResponse> createAddress(String alias, String postalCode, boolean main) {
        // Only alias, postal code and main come from the caller; the other arguments are fixed.
        // The Answer is returned unread, so a test can wait for it or check a failure.
        Answer<AddressResponse> answer = new Answer<>();
        ECISDK.profile.createAddress(new CreateAddressRequest(alias, "ES", "Madrid", "Madrid", postalCode, "CL", "Serrano",
                "10", null, null, null, null, null, main, false, contact(), null), answer.as(IAddCustomerAddressCallback.class));
        return answer;
    }

    /**
     * One fixed contact, whose phone keeps its +34 prefix apart from the number.
     */
    protected static ProfileAddressContact contact() {
        return new ProfileAddressContact("Ana", "Garcia", "Lopez", null, new ProfileAddressPhone("600111222", "+34"));
    }

    /** A new ECI card of the customer */
    protected static Answer<CreatePaymentMethodResponse> createEciCard(String number, String alias, boolean main) throws InvalidParameterException {
        // PaymentMethodType.eciCard selects the ECI card kind and the last argument is null; the
        // constructor's InvalidParameterException goes on to the test.
        Answer<CreatePaymentMethodResponse> answer = new Answer<>();
        ECISDK.profile.createPaymentMethod(new CreatePaymentMethodRequest(PaymentMethodType.eciCard, main, alias, number, null),
                answer.as(ICreatePaymentMethodCallback.class));
        return answer;
    }

    /** The Redsys page and form fields the library asks for, with the screens' return URLs */
    protected static RedsysInfoResponse redsysPage() {
        // Asks with URL_OK, URL_KO and the es locale and waits for the answer.
        Answer<RedsysInfoResponse> answer = new Answer<>();
        ECISDK.profile.getRedsysUrl(new GetRedsysUrlRequest(URL_OK, URL_KO, RedsysLocale.es), answer.as(IGetRedsysUrlCallback.class));
        return answer.get();
    }

    /** The links of the stand-in card page (accept-NNNN, deny, cancel) by id, posted as the web view posts */
    protected static Map<String, String> gatewayLinks(RedsysInfoResponse redsys) throws Exception {
        // Each entry of the form data becomes one field of a URL-encoded form posted to the page
        // URL.
        FormBody.Builder form = new FormBody.Builder();
        redsys.getFormData().forEach(form::add);
        String page;
        // A plain OkHttpClient outside the SDK, run synchronously; try-with-resources closes the
        // response and its body.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(redsys.getUrl()).post(form.build()).build()).execute()) {
            page = response.body().string();
        }
        Map<String, String> links = new HashMap<>();
        // Matches only anchors written exactly as <a id="..." href="...">, id before href in
        // double quotes; <a id="deny" href="/x?a=1&amp;b=2"> stores deny mapped to /x?a=1&b=2.
        Matcher link = Pattern.compile("<a id=\"([^\"]+)\" href=\"([^\"]+)\"").matcher(page);
        while (link.find()) {
            // HTML writes & as &amp; inside attributes, so it is turned back before the link is
            // used; a repeated id keeps its last href.
            links.put(link.group(1), link.group(2).replace("&amp;", "&"));
        }
        return links;
    }

    /** The query parameters of a URL, as the Redsys web view presenter splits them */
    protected static Map<String, String> query(String url) throws Exception {
        Map<String, String> parameters = new HashMap<>();
        // getQuery returns the decoded query, and null when the URL has none, which makes split
        // throw NullPointerException.
        for (String pair : new URI(url).getQuery().split("&")) {
            // Splits at the first = only, so a=b=c gives a and b=c; a pair without = makes
            // parts[1] throw ArrayIndexOutOfBoundsException, and a repeated key keeps its last
            // value.
            String[] parts = pair.split("=", 2);
            parameters.put(parts[0], parts[1]);
        }
        return parameters;
    }

    /** A registered, validated and logged-in customer */
    protected LoginResponse signIn() throws Exception {
        // Each step waits for its answer before the next; the e-mail is validated directly on the
        // server, between the registration and the login.
        register(email).get();
        server.validateEmail(email);
        return login(email, PASSWORD).get();
    }
}

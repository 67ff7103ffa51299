/*
 * Drives the SDK end to end against StoreServer. It starts the server with the app's client
 * credentials, wires the presenters into ECISDK, registers a customer, validates the e-mail on the
 * server side, logs in, and then calls the profile, orders and user services in turn. Each call
 * gets a fresh Answer whose proxy is passed as the callback. get() blocks by pumping the main
 * looper and throws on any failure, so one failing step ends the test. Later steps depend on
 * earlier ones: every interactor shares the EciAccess built in wire, and they run after its login.
 */
package com.jalmenia.ecisdk.example;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.access.EciAccessParams;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.interactor.EciOrdersInteractor;
import com.jalmenia.ecisdk.orders.presenter.EciOrders;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;
import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.interactor.EciProfileInteractor;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.presenter.EciProfile;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressPhone;
import com.jalmenia.ecisdk.stubserver.StoreServer;
import com.jalmenia.ecisdk.user.callbacks.IGetPromosCallback;
import com.jalmenia.ecisdk.user.interactor.EciUserInteractor;
import com.jalmenia.ecisdk.user.models.PromoData;
import com.jalmenia.ecisdk.user.models.PromosData;
import com.jalmenia.ecisdk.user.presenter.EciUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The host app's part, run under Robolectric against the stand-in server of stubs/server:
 * `mvn -B test -Dtest=ExampleHostApp`. {@link #wire(Application)} is what an app's
 * Application.onCreate does; {@link #run()} then uses the SDK as an app would and prints each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHostApp {

    /** The app's client credentials, sent as Basic authorization on the token calls */
    public static final String CLIENT_ID = "example-host-app";
    /**
     * run starts StoreServer with this same pair, so the server and the SDK agree on the app's
     * credentials.
     */
    public static final String CLIENT_SECRET = "example-host-secret";

    /** Creates the SDK's presenters and hands them to ECISDK */
    public static void wire(Application application) {
        // The five-argument constructor leaves the redirect URI null; the last argument, the
        // logout callback, is also null here.
        EciAccess access = new EciAccess(application, new EciAccessParams(CLIENT_ID, CLIENT_SECRET,
                new Intent("com.example.host.LOGIN_SUCCESS"), new Intent("com.example.host.LOGIN_ERROR"), null));
        // The same EciAccess goes to every interactor below, so profile, orders and user calls all
        // work with the state held by this one access object.
        ECISDK.setAccess(access);
        ECISDK.setProfile(new EciProfile(new EciProfileInteractor(access, application)));
        ECISDK.setOrders(new EciOrders(new EciOrdersInteractor(access, application)));
        ECISDK.setUser(new EciUser(new EciUserInteractor(access, application)));
    }

    @Test
    public void run() throws Exception {
        // Started first so the SDK's first call has a server to reach.
        StoreServer server = StoreServer.start(CLIENT_ID, CLIENT_SECRET);
        wire(RuntimeEnvironment.getApplication());
        String email = "ana.garcia@example.com";
        String password = "secret-123";

        // registered.as builds the IRegisterCallback. get then waits and throws if RegisterErrors
        // came back, such as ALREADY_REGISTERED (409) when the e-mail already exists.
        Answer<RegisterNet> registered = new Answer<>();
        ECISDK.access.register(new RegisterRequest.RegisterRequestBuilder()
                .setGivenName("Ana").setFirstLastName("Garcia").setSecondLastName("Lopez")
                .setEmail(email).setPassword(password).setAcceptGDPR(true).setAcceptAdvertising(false)
                .build(), registered.as(IRegisterCallback.class));
        System.out.println("registered customer " + registered.get().getCustomerData().getSub());

        // The customer follows the link of the activation mail
        server.validateEmail(email);

        // Login comes after validateEmail. An unvalidated customer would get EMAIL_NOT_VALIDATED
        // (403 in LoginErrorCodes), and get would throw.
        Answer<LoginResponse> loggedIn = new Answer<>();
        ECISDK.access.login(new LoginRequest(email, password), loggedIn.as(ILoginCallback.class));
        // Calling get twice is fine: the second call finds done already set and returns the same
        // stored response.
        System.out.println("logged in: " + loggedIn.get().getLoginStatus() + " as " + loggedIn.get().getGivenName());

        Answer<String> token = new Answer<>();
        // No request object is needed; onSuccess gives the token as a String, which becomes this
        // Answer's value.
        ECISDK.access.getAccessToken(token.as(IGetAccessTokenCallback.class));
        System.out.println("access token " + token.get());

        Answer<CustomerProfile> customer = new Answer<>();
        ECISDK.profile.getCustomer(customer.as(IGetCustomerCallback.class));
        System.out.println("customer " + customer.get().getGivenName() + " <" + customer.get().getEmail() + ">");

        Answer<AddressResponse> created = new Answer<>();
        // CreateAddressRequest takes its fields by position, so the order of arguments matters
        // when changing them.
        ECISDK.profile.createAddress(new CreateAddressRequest("Casa", "ES", "Madrid", "Madrid", "28001", "CL", "Serrano", "10",
                null, null, null, null, null, true, false,
                new ProfileAddressContact("Ana", "Garcia", "Lopez", null, new ProfileAddressPhone("600111222", "+34")), null),
                created.as(IAddCustomerAddressCallback.class));
        System.out.println("address created " + created.get().getId());

        Answer<ArrayList<AddressResponse>> addresses = new Answer<>();
        ECISDK.profile.getAddresses(addresses.as(IGetCustomerAddressesCallback.class));
        // addresses.get() is the ArrayList the callback received as its first argument.
        for (AddressResponse address : addresses.get()) {
            System.out.println("address " + address.getAlias() + ": " + address.getWayName() + " " + address.getWayNumber()
                    + ", " + address.getPostalCode() + " " + address.getLocality() + " (" + address.getRegion() + ")");
        }

        // The store puts in an order (the library only reads them)
        server.putOrder(email, JsonParser.parseString("{\"id\":\"o1\",\"number\":\"N1\",\"status\":\"SENT\","
                + "\"date_of_order\":\"2026-12-01T10:00:00Z\",\"cost\":\"23,40 €\",\"operations\":[{\"id\":\"op1\","
                + "\"status\":\"SENT\",\"total_amount\":\"19.90\",\"shipping_fees\":\"3.50\",\"products\":[{\"id\":\"p1\","
                + "\"title\":\"Libro\",\"price\":\"19.90\",\"total_items\":1}]}]}").getAsJsonObject());
        // Runs after putOrder, so the list read here can include the order just stored.
        Answer<OrdersResponse> orders = new Answer<>();
        ECISDK.orders.getOrders(new OrderRequest(0, 10), orders.as(IGetOrdersCallback.class));
        for (OrderResponse order : orders.get().getOrders()) {
            System.out.println("order " + order.getIdentifier() + " of " + order.getDateOfOrder());
        }

        Answer<PromosData> promos = new Answer<>();
        ECISDK.user.getPromos(promos.as(IGetPromosCallback.class));
        for (PromoData promo : promos.get().getPromos()) {
            System.out.println("promo " + promo.getTitle());
        }
    }
}

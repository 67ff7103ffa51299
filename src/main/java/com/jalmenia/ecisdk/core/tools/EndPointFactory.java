/*
 * Central URL builder. Every getter that takes a context passes it through keep, which remembers
 * an application context the first time, so getCheckoutUrl can later build a URL without one. Base
 * URLs come from string resources, some formatted with an argument; page URLs append fixed paths
 * to the web URL of a locale.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.AppIdentifier;
import com.jalmenia.ecisdk.core.models.LocaleECI;

import java.util.Locale;

/**
 * Gives the URLs of the back end's services and of the store's web pages. The base URLs are
 * string resources (res/values/endpoints.xml); the pages are paths on the web URL of a locale.
 */
public class EndPointFactory {

    /**
     * Paths start with '/' because getWebUrl returns no trailing slash.
     */
    private static final String AUTHORIZATION_PAGE = "/oauth/authorize";
    private static final String CUSTOMER_PAGE = "/mi-cuenta";
    private static final String CREATE_ADDRESS_PAGE = "/mi-cuenta/direcciones/nueva";
    /**
     * Ends with '/' because the address id is appended directly.
     */
    private static final String ADDRESS_PAGE = "/mi-cuenta/direcciones/";
    /**
     * Ends with '/' for the lowercased app name that follows.
     */
    private static final String CHECKOUT_PAGE = "/checkout/";

    /**
     * The application context of the first call that had one, for getCheckoutUrl, which has none.
     * EciAccess's constructor makes such a call (the authorization URL).
     */
    private static Context appContext;

    private EndPointFactory() { }

    /**
     * Base URL of the customer services.
     */
    public static String getBaseUrl(Context context) {
        return keep(context).getString(R.string.base_url);
    }

    /**
     * Base URL of the customer services of that API version.
     */
    public static String getBaseUrl(Context context, int version) {
        // The version fills the format argument of versioned_base_url, for example 2 for the
        // second API version.
        return keep(context).getString(R.string.versioned_base_url, version);
    }

    /**
     * Base URL of the token service and of the order list.
     */
    public static String getGatewayUrl(Context context) {
        return keep(context).getString(R.string.gateway_url);
    }

    public static String getPaymentMethodsUrl(Context context) {
        return keep(context).getString(R.string.payment_methods_url);
    }

    /**
     * The store's web site in that locale, without a trailing '/'.
     */
    public static String getWebUrl(Context context, LocaleECI locale) {
        // locale.name() fills the resource's format argument, putting es or pt in the URL.
        return keep(context).getString(R.string.web_url, locale.name());
    }

    /**
     * Authorization endpoint of the browser login.
     */
    public static String getAuthUrl(Context context, LocaleECI locale) {
        return getWebUrl(context, locale) + AUTHORIZATION_PAGE;
    }

    /**
     * Page with the customer's data.
     */
    public static String getGetCustomerUrl(Context context, LocaleECI locale) {
        return getWebUrl(context, locale) + CUSTOMER_PAGE;
    }

    public static String getCreateAddressUrl(Context context, LocaleECI locale) {
        return getWebUrl(context, locale) + CREATE_ADDRESS_PAGE;
    }

    public static String getUpdateAddressUrl(Context context, LocaleECI locale, String addressId) {
        // addressId is appended as given: id 42 gives the web URL followed by
        // /mi-cuenta/direcciones/42.
        return getWebUrl(context, locale) + ADDRESS_PAGE + addressId;
    }

    /**
     * Checkout page of that app, in the SDK's current locale.
     *
     * @throws IllegalStateException if no URL was asked with a context before
     */
    public static String getCheckoutUrl(AppIdentifier appIdentifier) {
        // Guard for a call made before any context was seen, since this method cannot obtain one
        // itself.
        if (appContext == null) {
            throw new IllegalStateException("EndPointFactory has no context yet: create EciAccess first");
        }
        // Uses the locale current at call time: SUPERMARKET gives the web URL followed by
        // /checkout/supermarket. Locale.ROOT keeps the lowercasing independent of the device
        // language.
        return getWebUrl(appContext, ECISDK.locale) + CHECKOUT_PAGE + appIdentifier.name().toLowerCase(Locale.ROOT);
    }

    private static Context keep(Context context) {
        // Only the first context is kept; later calls never replace it.
        if (appContext == null) {
            // The application context lives as long as the process, so holding it in a static
            // field does not keep an activity alive.
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null.
            appContext = applicationContext != null ? applicationContext : context;
        }
        // Returns the caller's own context, not the stored one, so resources resolve exactly as
        // the caller expects.
        return context;
    }
}

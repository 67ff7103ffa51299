/*
 * Resource lookup for the GDPR and sign-up legal texts. Each getter names its Spanish and
 * Portuguese string ids and delegates to getText, the only place where the locale decides which
 * one is read.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.LocaleECI;

/**
 * The legal texts of the sign-up screens. Each text has a Spanish (_spa) and a Portuguese (_por)
 * version, picked by ECISDK.locale like the data-protection page of the GDPR screen: pt gets the
 * Portuguese one, every other locale the Spanish one.
 */
public class GDPRTools {

    private GDPRTools() { }

    /**
     * The text beside the advertising consent checkbox, with its HTML markup applied.
     */
    public static CharSequence getGDPRAcceptAdvertising(Context context) {
        // Only this text is parsed as HTML here; the other Html getters return the raw markup for
        // the caller to render.
        return HtmlCompat.fromHtml(
                getText(context, R.string.sdk_gdpr_accept_advertising_spa, R.string.sdk_gdpr_accept_advertising_por),
                HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static String getServicePurposeTitle(Context context) {
        return getText(context, R.string.sdk_gdpr_service_purpose_title_spa, R.string.sdk_gdpr_service_purpose_title_por);
    }

    /**
     * Returns the HTML source as stored; nothing is parsed here.
     */
    public static String getServicePurposeHtml(Context context) {
        return getText(context, R.string.sdk_gdpr_service_purpose_html_spa, R.string.sdk_gdpr_service_purpose_html_por);
    }

    public static String getTermsOfUseTitle(Context context) {
        return getText(context, R.string.sdk_gdpr_terms_of_use_title_spa, R.string.sdk_gdpr_terms_of_use_title_por);
    }

    public static String getTermsOfUseHtml(Context context) {
        return getText(context, R.string.sdk_gdpr_terms_of_use_html_spa, R.string.sdk_gdpr_terms_of_use_html_por);
    }

    public static String getPrivacyPolicyTitle(Context context) {
        return getText(context, R.string.sdk_gdpr_privacy_policy_title_spa, R.string.sdk_gdpr_privacy_policy_title_por);
    }

    public static String getPrivacyPolicyHtml(Context context) {
        return getText(context, R.string.sdk_gdpr_privacy_policy_html_spa, R.string.sdk_gdpr_privacy_policy_html_por);
    }

    public static String getCookiesPolicyTitle(Context context) {
        return getText(context, R.string.sdk_gdpr_cookies_policy_title_spa, R.string.sdk_gdpr_cookies_policy_title_por);
    }

    public static String getCookiesPolicyHtml(Context context) {
        return getText(context, R.string.sdk_gdpr_cookies_policy_html_spa, R.string.sdk_gdpr_cookies_policy_html_por);
    }

    private static String getText(Context context, @StringRes int spanishText, @StringRes int portugueseText) {
        // Any locale other than pt, including es or a null locale, selects the Spanish id: with
        // locale es the spa resource is read.
        return context.getString(ECISDK.locale == LocaleECI.pt ? portugueseText : spanishText);
    }
}

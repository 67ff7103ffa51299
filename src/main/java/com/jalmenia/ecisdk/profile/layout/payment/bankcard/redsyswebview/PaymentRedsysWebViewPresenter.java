/*
 * Carries out the requests of the add-bank-card screen. It queries the consent status, asks for
 * the Redsys URL and form data with OK and KO callback URLs under the SDK's own scheme, and builds
 * a WebView that posts that form and stops at those URLs. It then reads where the page exits. An
 * OK exit passes the URL's query parameters on. A KO exit decodes the Base64 JSON in
 * Ds_MerchantParameters with Gson and maps its Ds_Response code to a string resource id. Every
 * result goes back through the view and the two listeners given to the constructor. Each request
 * calls showLoading first, and the caller is expected to request the URL only after consents are
 * confirmed.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.models.RedsysResponseModel;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.core.tools.WebViewBuilder;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetRedsysUrlCallback;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.IPaymentConsentsViewListener;
import com.jalmenia.ecisdk.profile.models.enums.RedsysLocale;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class PaymentRedsysWebViewPresenter {

    //*****************************************************************************************
    // Declarations
    //*****************************************************************************************

    private final String URL_OK_HOST = "ok";
    private final String URL_KO_HOST = "ko";
    /**
     * The query parameter that carries the Base64-encoded JSON read on a KO exit.
     */
    private final String MERCHANT_PARAMETERS = "Ds_MerchantParameters";
    private final String REDSYS_RESPONSE = "Ds_Response";

    /**
     * Sent to the server as the OK callback URL and also registered as an intercept URL, so the
     * page's final redirect comes back through onExit. Its host matches URL_OK_HOST.
     */
    private final String URL_OK =  "com.jalmenia.ecisdk://ok";
    private final String URL_KO =  "com.jalmenia.ecisdk://ko";

    /**
     * Passed to the WebViewBuilder when the page is built.
     */
    private Context context;
    /**
     * Only asked to show loading before each request.
     */
    private IBaseView view;
    /**
     * Receives every Redsys result: WebView built, page loaded, load error, and OK or KO exit.
     */
    private IPaymentRedsysWebViewPresenterListener listener;
    /**
     * Receives the consents result and query failures.
     */
    private IPaymentConsentsViewListener consentsListener;

    //*****************************************************************************************
    // Construction area
    //*****************************************************************************************
    public PaymentRedsysWebViewPresenter(Context context, IBaseView view, IPaymentRedsysWebViewPresenterListener listener, IPaymentConsentsViewListener consentsListener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.consentsListener = consentsListener;
    }

    //*****************************************************************************************
    // Consents
    //*****************************************************************************************
    public void getPaymentConsents() {
        // Loading is shown before the request because the answer arrives later in a callback.
        view.showLoading();
        ECISDK.profile.getPaymentConsents(new IGetPaymentConsentsCallback() {
            @Override
            public void onSuccess(boolean consentStatus) {
                // True goes straight to onConsentsConfirmed, and the fragment then asks for the
                // Redsys URL. False shows the consents screen for the user to accept.
                if (consentStatus) {
                    consentsListener.onConsentsConfirmed();
                } else {
                    consentsListener.onConsentsFailed();
                }

            }

            @Override
            public void onFailure(GetPaymentConsentsErrors errors) {
                // Any query error is reported as a generic error, and the fragment shows the retry
                // state for it.
                consentsListener.onError();
            }
        });
    }

    //*****************************************************************************************
    // Redsys
    //*****************************************************************************************
    public void getRedsysWebView() {
        // Only the es and pt SDK locales are mapped. Every other SDK locale keeps the English
        // default.
        RedsysLocale redsysLocale = RedsysLocale.en; // Por defecto Redsys tiene el locale en ingles
        switch (ECISDK.locale) {
            case es:
                redsysLocale = RedsysLocale.es;
                break;
            case pt:
                redsysLocale = RedsysLocale.pt;
                break;
        }
        // The request carries the OK and KO URLs that the WebView later intercepts, so both must
        // stay in step with the intercept setup in generateRedsysWebView.
        GetRedsysUrlRequest getRedsysUrlRequest = new GetRedsysUrlRequest(URL_OK, URL_KO, redsysLocale);
        // Loading is shown again because this can follow the consents screen or a retry, when
        // loading is no longer visible.
        view.showLoading();
        ECISDK.profile.getRedsysUrl(getRedsysUrlRequest, new IGetRedsysUrlCallback() {
            @Override
            public void onSuccess(RedsysInfoResponse redsysInfoResponse) {
                generateRedsysWebView(redsysInfoResponse);
            }

            @Override
            public void onFailure(GetRedsysUrlErrors errors) {
                // A failed URL request ends in the retry state. Because consents are already
                // confirmed, the retry only repeats this request.
                listener.onGetRedsysWebViewError();
            }
        });
    }

    private void generateRedsysWebView(RedsysInfoResponse redsysInfoResponse) {
        // Builds the page from the URL and form data returned by the server, with both callback
        // URLs registered as intercepts.
        WebViewBuilder webViewBuilder = new WebViewBuilder(context, redsysInfoResponse.getUrl());
        webViewBuilder.setInterceptUrl(URL_OK);
        webViewBuilder.setInterceptUrl(URL_KO);
        webViewBuilder.setFormData(redsysInfoResponse.getFormData());
        webViewBuilder.setWebViewCallback(new IWebViewCallback() {
            @Override
            public void onProgresChanged(int progress) {
                // Progress is only logged. The loading view is hidden by onFinishLoading instead.
                Log.d("SDK_WEB_PROGRESS", String.valueOf(progress));
            }

            @Override
            public void onFinishLoading(String url) {
                // Only a load that finishes on exactly the returned URL hides the loading view. A
                // finish on any other URL is ignored here.
                if (url.equals(redsysInfoResponse.getUrl())) {
                    listener.onGetRedsysWebViewLoaded();
                }
            }

            @Override
            public void onExit(String url, String method) {
                // Receives the intercepted callback URL. Its host decides the outcome, and its
                // query carries the result.
                URI uri = null;
                try {
                    uri = new URI(url);

                    // getQuery returns the decoded query. For example, "a=1&b=xy==" gives {a=1,
                    // b=xy==}, because the split limit of 2 keeps any '=' padding inside the
                    // value. For a repeated key the last value wins. A URL without a query gives
                    // no parameters.
                    String[] parameters = uri.getQuery() != null ? uri.getQuery().split("&") : new String[0];
                    Map<String, String> urlParams = new HashMap<>();
                    for (String p : parameters) {
                        String[] param = p.split("=", 2);
                        urlParams.put(param[0], param[1]);
                    }

                    // The host "ok" means success and hands every query parameter to the fragment
                    // for the create request. Any other host is handled as a KO.
                    if (uri.getHost().equals(URL_OK_HOST)) {
                        listener.onRedsysOk(urlParams);
                    } else {

                        // A KO without Ds_MerchantParameters gets no specific message and shows
                        // the plain retry state.
                        if (urlParams.get(MERCHANT_PARAMETERS) != null) {
                            try {
                                // The parameter value is Base64 text decoded into the JSON string
                                // that Gson parses next.
                                String decodedJson = StringUtils.decodeBase64(urlParams.get(MERCHANT_PARAMETERS), null, Base64.DEFAULT);
                                Gson gson = new Gson();
                                RedsysResponseModel redsysResponseModel = gson.fromJson(decodedJson, RedsysResponseModel.class);
                                // When the decoded model has no Ds_Response or an empty one,
                                // the plain retry state is shown.
                                if (redsysResponseModel != null && redsysResponseModel.getDsResponse() != null && !redsysResponseModel.getDsResponse().isEmpty()) {

                                    int errorMessageToShow;

                                    // The code is matched as an exact string. For example, "129"
                                    // maps to sdk_add_bank_card_wrong_ccv. Some codes share a
                                    // message: "106" and "9261" map to the same resource, as do
                                    // "912" and "9912". Any code not listed gets the generic
                                    // sdk_add_bank_card_failure.
                                    switch (redsysResponseModel.getDsResponse()) {
                                        case "101" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_expired;
                                            break;
                                        case "102" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_transitory_exception_or_fraud_suspect;
                                            break;
                                        case "106" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_exceeded_pin;
                                            break;
                                        case "125" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_not_efective;
                                            break;
                                        case "129" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_wrong_ccv;
                                            break;
                                        case "180" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_foreing_to_service;
                                            break;
                                        case "184" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_user_auth_error;
                                            break;
                                        case "190" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_emisor_denied_without_reasons;
                                            break;
                                        case "191" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_bad_date_of_expiry;
                                            break;
                                        case "202" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_transitory_exception_or_fraud_suspect_with_withdrawal;
                                            break;
                                        case "904" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_commerce_not_registered_in_FUCK;
                                            break;
                                        case "909" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_system_error;
                                            break;
                                        case "912" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_emisor_not_available;
                                            break;
                                        case "913" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_repeated_order;
                                            break;
                                        case "944" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_bad_session;
                                            break;
                                        case "950" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_refund_operation_not_allowed;
                                            break;
                                        case "9064" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_bad_number_of_possitions;
                                            break;
                                        case "9078" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_operation_not_allowed_for_card;
                                            break;
                                        case "9093" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_not_exist;
                                            break;
                                        case "9094" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_international_servers_denial;
                                            break;
                                        case "9104" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_commerce_with_safe_owner_and_owner_without_safe_purchase_key;
                                            break;
                                        case "9218" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_commerce_not_allow_safe_operations;
                                            break;
                                        case "9253" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_not_support_check_digit;
                                            break;
                                        case "9256" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_commerce_cant_make_preauthorizations;
                                            break;
                                        case "9257" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_not_support_preauthorizations_operations;
                                            break;
                                        case "9261" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_exceeded_pin;
                                            break;
                                        case "9912" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_emisor_not_available;
                                            break;
                                        case "9913" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_error_confirmation_commerce_TPV;
                                            break;
                                        case "9914" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_KO_confirmation_from_commerce;
                                            break;
                                        case "9915" :
                                            // No message: the listener only goes back
                                            errorMessageToShow = 0;
                                            break;
                                        case "9928" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_auth_cancel_deferred_by_SIS;
                                            break;
                                        case "9929" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_auth_cancel_deferred_by_commerce;
                                            break;
                                        case "9997" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_procesing_transaction_SIS_with_same_card;
                                            break;
                                        case "9998" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_opetation_being_processed;
                                            break;
                                        case "9999" :
                                            errorMessageToShow = R.string.sdk_add_bank_card_operation_redirected_to_emisor_to_authenticate;
                                            break;
                                        default :
                                            errorMessageToShow = R.string.sdk_add_bank_card_failure;
                                            break;
                                    }
                                    // The fragment shows this message when it is not zero, then
                                    // pops back to the welcome screen.
                                    listener.onRedsysKo(errorMessageToShow);
                                } else {
                                    listener.onRedsysKo();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onRedsysKo();
                            }
                        } else {
                            listener.onRedsysKo();
                        }
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        });

        // The built WebView goes to the fragment, which adds it to its container. It remains
        // hidden until onFinishLoading reports the returned URL as loaded.
        listener.onGetRedsysWebView(webViewBuilder.build());
    }

}

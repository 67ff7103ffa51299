/*
 * Lets PaymentRedsysWebViewPresenter drive its screen through the Redsys payment. It hands over
 * the web view, reports whether the page loaded, then reports the OK return with its parameters or
 * the KO return.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview;

import android.webkit.WebView;

import java.util.Map;

/**
 * Receives the Redsys steps of PaymentRedsysWebViewPresenter: the web view to show, its loading,
 * and the OK or KO return of the Redsys page.
 */
public interface IPaymentRedsysWebViewPresenterListener {

    /**
     * The web view is built but not attached; the listener adds it to its layout.
     */
    void onGetRedsysWebView(WebView webView);

    void onGetRedsysWebViewLoaded();

    /**
     * Loading the page failed, as opposed to a KO answer from Redsys.
     */
    void onGetRedsysWebViewError();

    /**
     * parameters holds the query values of the OK return URL.
     */
    void onRedsysOk(Map<String, String> parameters);

    /**
     * KO return with no response code to map.
     */
    void onRedsysKo();

    /**
     * KO return; errorMessage is the string resource id of the message, or 0 for none.
     */
    void onRedsysKo(int errorMessage);
}

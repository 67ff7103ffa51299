/*
 * Callback contract for saving the one-click setting, reporting that it was enabled, switched off,
 * or failed with a PaymentOneClickErrors value.
 */
package com.jalmenia.ecisdk.profile.layout.payment.oneclick;

import com.jalmenia.ecisdk.profile.errors.PaymentOneClickErrors;

/**
 * Receives the outcome of PaymentOneClickPresenter.saveOneClickConfiguration, called after the
 * loading indicator has been hidden.
 */
public interface IPaymentOneClickPresenterListener {

    void onOneClickConfigured();

    void onOneClickDisabled();

    void onOneClickError(PaymentOneClickErrors errors);
}

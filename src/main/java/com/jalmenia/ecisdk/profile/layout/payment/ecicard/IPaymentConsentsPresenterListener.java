package com.jalmenia.ecisdk.profile.layout.payment.ecicard;

/**
 * What a payment consents presenter offers its screen.
 */
public interface IPaymentConsentsPresenterListener {

    /**
     * Queries the consents and reports the result through IPaymentConsentsViewListener.
     */
    void getPaymentConsents();
}

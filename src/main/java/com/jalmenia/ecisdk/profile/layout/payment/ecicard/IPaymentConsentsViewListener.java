/*
 * Splits the consents outcome into given, not given and query failure. It also carries two UI
 * events from the consents fragments: a tap on the detail and the end of the exit animation.
 */
package com.jalmenia.ecisdk.profile.layout.payment.ecicard;

/**
 * The screen hosting the payment consents step. The presenters report the consents query through
 * it, and the consents fragments call it on their parent fragment.
 */
public interface IPaymentConsentsViewListener {

    /**
     * Consents are not given yet, so the consents screen has to be shown.
     */
    void onConsentsFailed();

    void onConsentsDetailClick();

    /**
     * Consents are given, either already or just accepted by the user.
     */
    void onConsentsConfirmed();

    /**
     * The consents screen finished its exit animation.
     */
    void onConsentsFragmentDisappeared();

    /**
     * The consents query failed.
     */
    void onError();
}

/*
 * Pairs a payment method identifier with its PaymentMethodType. Both are stored exactly as given,
 * with no checks, so a null type reaches whoever calls getPaymentMethodType.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

/**
 * Identifies the payment method to delete, with its type.
 */
public class DeletePaymentMethodRequest {
    private String identifier;
    private PaymentMethodType paymentMethodType;

    public DeletePaymentMethodRequest(String identifier, PaymentMethodType paymentMethodType) {
        this.identifier = identifier;
        this.paymentMethodType = paymentMethodType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }
}

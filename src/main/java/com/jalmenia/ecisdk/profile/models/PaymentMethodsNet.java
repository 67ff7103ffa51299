/*
 * Gson wrapper around the list answer: the array under "payment_methods" becomes a list of
 * PaymentMethodNet, each filled field by field.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the payment methods list: the customer's methods under "payment_methods".
 */
public class PaymentMethodsNet {

    @SerializedName("payment_methods")
    private List<PaymentMethodNet> paymentMethods;

    /**
     * Null when the answer has no list.
     */
    public List<PaymentMethodNet> getPaymentMethods() {
        return paymentMethods;
    }
}

/*
 * Lists the four failures a payment method list can report, including a blocked customer.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors the payment method list request passes to its failure callback.
 */
public enum GetPaymentMethodsErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    CLIENT_BLOCKED
}

/*
 * Enumerates the three outcomes a failed payment method deletion can report.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a payment method deletion passes to its failure callback.
 */
public enum DeletePaymentMethodErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

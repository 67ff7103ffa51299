/*
 * Lists the four failures a payment method update can report, one of which callers may treat as
 * success.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a payment method update passes to its failure callback. ALREADY_CREATED means the
 * method already holds what was sent.
 */
public enum UpdatePaymentMethodErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    ALREADY_CREATED
}

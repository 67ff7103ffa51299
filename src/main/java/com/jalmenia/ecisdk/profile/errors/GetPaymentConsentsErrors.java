/*
 * Lists the three failures a payment consents query can report.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a payment consents request passes to its failure callback.
 */
public enum GetPaymentConsentsErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

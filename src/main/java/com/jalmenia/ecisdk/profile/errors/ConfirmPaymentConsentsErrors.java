/*
 * Failure values of the consents confirmation. 401 and 403 both map to INVALID_TOKEN.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a payment consents confirmation passes to its failure callback.
 */
public enum ConfirmPaymentConsentsErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

/*
 * Lists the five failures a personal data update can report, as bound by UpdateCustomerErrorCodes.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a personal data update passes to its failure callback.
 */
public enum UpdatePersonalDataErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    CLIENT_BLOCKED,
    LEGAL_BLOCK
}

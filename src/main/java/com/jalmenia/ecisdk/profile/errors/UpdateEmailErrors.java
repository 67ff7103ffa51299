/*
 * Lists the four failures an e-mail change can report.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors an e-mail change passes to its failure callback.
 */
public enum UpdateEmailErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    EMAIL_IN_USE
}

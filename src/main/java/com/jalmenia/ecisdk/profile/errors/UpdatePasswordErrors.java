/*
 * Lists the four failures a password change can report.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a password change passes to its failure callback.
 */
public enum UpdatePasswordErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    INVALID_CURRENT_PASSWORD
}

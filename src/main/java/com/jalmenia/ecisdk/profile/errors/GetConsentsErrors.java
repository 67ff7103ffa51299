/*
 * Lists the failures a consents query can report to its caller.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a consents request passes to its failure callback.
 */
public enum GetConsentsErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

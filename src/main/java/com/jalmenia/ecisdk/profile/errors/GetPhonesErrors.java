/*
 * Lists the three failures a phones query can report.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a phones request passes to its failure callback.
 */
public enum GetPhonesErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

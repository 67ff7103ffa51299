/*
 * Lists the three failures the Redsys URL request can report.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors the Redsys URL request passes to its failure callback.
 */
public enum GetRedsysUrlErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

/*
 * Lists the failures an ECI card hash request can report to its caller.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors an ECI card hash request passes to its failure callback.
 */
public enum EciHashErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

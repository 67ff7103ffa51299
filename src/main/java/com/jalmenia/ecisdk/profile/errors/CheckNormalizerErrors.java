/*
 * The codes class maps both 404 and 422 to INVALID_ADDRESS.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors of the address normaliser check that runs before a Spanish address is created or
 * updated.
 */
public enum CheckNormalizerErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_ADDRESS
}

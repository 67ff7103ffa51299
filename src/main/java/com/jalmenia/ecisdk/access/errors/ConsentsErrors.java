/*
 * The three outcomes a consents failure can take; ConsentsErrorCodes picks one from the HTTP
 * status.
 */
package com.jalmenia.ecisdk.access.errors;

/**
 * Collection of possible errors when sending the consents.
 */
public enum ConsentsErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    /**
     * The access token was refused.
     */
    INVALID_TOKEN
}

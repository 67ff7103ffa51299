/*
 * Register failure kinds; only ALREADY_REGISTERED points at the e-mail itself.
 */
package com.jalmenia.ecisdk.access.errors;

/**
 * Collection of possible register errors.
 */
public enum RegisterErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    /**
     * A customer with that e-mail already exists.
     */
    ALREADY_REGISTERED
}

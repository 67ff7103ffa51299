/*
 * The four login failure kinds, chosen by LoginErrorCodes from the HTTP status or from a lost
 * connection.
 */
package com.jalmenia.ecisdk.access.errors;

/**
 * Collection of possible login errors.
 */
public enum LoginErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    /**
     * Unknown e-mail or wrong password.
     */
    INCORRECT_LOGIN,
    /**
     * Right credentials, but the customer has not validated the e-mail yet.
     */
    EMAIL_NOT_VALIDATED
}

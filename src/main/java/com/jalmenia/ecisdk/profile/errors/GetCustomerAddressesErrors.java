/*
 * Lists the five failures an address query can report, including the two blocking cases set by its
 * error codes.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors the address list and single address requests pass to their failure callbacks.
 */
public enum GetCustomerAddressesErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    CLIENT_BLOCKED,
    LEGAL_BLOCKED
}

/*
 * Failure values of address deletion. 401 and 403 become INVALID_TOKEN.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors an address deletion passes to its failure callback.
 */
public enum DeleteCustomerAddressErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

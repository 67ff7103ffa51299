/*
 * Failure values of address creation. 401 and 403 map to INVALID_TOKEN, and 422 maps to
 * INVALID_ADDRESS.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors an address creation passes to its failure callback.
 */
public enum AddCustomerAddressErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    INVALID_ADDRESS
}

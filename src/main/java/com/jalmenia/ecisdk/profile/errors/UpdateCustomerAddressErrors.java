/*
 * Lists the five failures an address update can report, including the unchanged-address case.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors an address update, or an address activation e-mail, passes to its failure callback.
 */
public enum UpdateCustomerAddressErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    INVALID_ADDRESS,
    NOT_MODIFIED
}

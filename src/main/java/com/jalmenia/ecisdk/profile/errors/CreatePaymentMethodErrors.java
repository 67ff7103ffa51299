/*
 * The codes class maps 401 and 403 to INVALID_TOKEN and 409 to ALREADY_CREATED.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors the creation of a payment method (and its Redsys authorization step) passes to its
 * failure callback. ALREADY_CREATED is a card the customer already has.
 */
public enum CreatePaymentMethodErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    ALREADY_CREATED
}

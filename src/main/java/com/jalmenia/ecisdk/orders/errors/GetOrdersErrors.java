package com.jalmenia.ecisdk.orders.errors;

/**
 * Collection of possible service errors.
 **/
public enum GetOrdersErrors {
    /**
     * Values an order list request passes to its failure callback.
     */
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}

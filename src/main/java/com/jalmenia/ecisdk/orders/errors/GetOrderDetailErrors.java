package com.jalmenia.ecisdk.orders.errors;

/**
 * Collection of possible service errors.
 **/
public enum GetOrderDetailErrors {
    /**
     * Values an order detail request passes to its failure callback.
     */
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}

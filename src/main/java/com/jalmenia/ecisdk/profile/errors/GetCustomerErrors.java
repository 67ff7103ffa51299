/*
 * Lists the three failures a customer data request can report.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a customer request passes to its failure callback.
 */
public enum GetCustomerErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}

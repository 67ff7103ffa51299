/*
 * Lists the three errors the one-click screen shows; its response value is spelled
 * RESPONSE_PROBLEMS, in the plural, unlike the other enums here.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors the one-click set-up reports to its screen, mapped by PaymentOneClickErrorsMapper from the
 * payment method and address update errors.
 */
public enum PaymentOneClickErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEMS,
    INVALID_TOKEN
}

/*
 * Failure kinds of the resend call; ResendEmailActivationErrorCodes chooses one from the HTTP
 * status of the answer.
 */
package com.jalmenia.ecisdk.access.errors;

/**
 * Collection of possible errors when sending the activation e-mail again.
 */
public enum ResendEmailValidationErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    /**
     * The e-mail is validated already, so there is nothing to activate.
     */
    EMAIL_ALREADY_VALIDATED
}

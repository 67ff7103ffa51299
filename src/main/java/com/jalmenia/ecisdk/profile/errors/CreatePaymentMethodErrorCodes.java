/*
 * Maps the failure statuses of payment method creation to CreatePaymentMethodErrors by registering
 * them with the base class in the constructor. The two overrides supply the values for a missing
 * connection and for a general response problem.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class CreatePaymentMethodErrorCodes extends BaseErrorCodes<CreatePaymentMethodErrors> {

    /**
     * Maps the HTTP statuses of the Redsys authorization and of both create calls to
     * CreatePaymentMethodErrors. 409 is a card the customer already has.
     */
    public CreatePaymentMethodErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, CreatePaymentMethodErrors.INVALID_TOKEN);
        addFailureResponseCode(403, CreatePaymentMethodErrors.INVALID_TOKEN);
        // 409 is the one status here whose meaning goes beyond the token, so it gets its own value
        // instead of INVALID_TOKEN.
        addFailureResponseCode(409, CreatePaymentMethodErrors.ALREADY_CREATED);
    }

    @Override
    public CreatePaymentMethodErrors getNoConnectionError() {
        return CreatePaymentMethodErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public CreatePaymentMethodErrors getResponseError() {
        return CreatePaymentMethodErrors.RESPONSE_PROBLEM;
    }
}

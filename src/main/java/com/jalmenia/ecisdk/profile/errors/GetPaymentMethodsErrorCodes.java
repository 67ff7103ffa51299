/*
 * Binds the payment method list's HTTP statuses to GetPaymentMethodsErrors through the
 * BaseErrorCodes registry, and names the values for a lost connection and a general response
 * failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class GetPaymentMethodsErrorCodes extends BaseErrorCodes<GetPaymentMethodsErrors> {

    /**
     * Maps the HTTP statuses of the payment method list to GetPaymentMethodsErrors. 409 is a
     * blocked customer, as in the orders and address calls.
     */
    public GetPaymentMethodsErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, GetPaymentMethodsErrors.INVALID_TOKEN);
        addFailureResponseCode(403, GetPaymentMethodsErrors.INVALID_TOKEN);
        // 409 gets its own value, so the list can show a blocked customer rather than a generic
        // error.
        addFailureResponseCode(409, GetPaymentMethodsErrors.CLIENT_BLOCKED);
    }

    @Override
    public GetPaymentMethodsErrors getNoConnectionError() {
        return GetPaymentMethodsErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetPaymentMethodsErrors getResponseError() {
        return GetPaymentMethodsErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Binds the payment method update statuses to UpdatePaymentMethodErrors through BaseErrorCodes,
 * and names the values for a lost connection and a general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class UpdatePaymentMethodErrorCodes extends BaseErrorCodes<UpdatePaymentMethodErrors> {

    /**
     * Maps the HTTP statuses of the payment method update to UpdatePaymentMethodErrors. 409 means
     * the method already holds what was sent, which the one-click set-up takes as done.
     */
    public UpdatePaymentMethodErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, UpdatePaymentMethodErrors.INVALID_TOKEN);
        addFailureResponseCode(403, UpdatePaymentMethodErrors.INVALID_TOKEN);
        // PaymentECICardNumberFragment relies on this value: on ALREADY_CREATED it keeps the card
        // it was editing and reports it as saved.
        addFailureResponseCode(409, UpdatePaymentMethodErrors.ALREADY_CREATED);
    }

    @Override
    public UpdatePaymentMethodErrors getNoConnectionError() {
        return UpdatePaymentMethodErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdatePaymentMethodErrors getResponseError() {
        return UpdatePaymentMethodErrors.RESPONSE_PROBLEM;
    }
}

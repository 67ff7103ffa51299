/*
 * Registers the token statuses of payment method deletion with the base class, and names the
 * values for a missing connection and a bad answer. Only 401 and 403 are mapped.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class DeletePaymentMethodErrorCodes extends BaseErrorCodes<DeletePaymentMethodErrors> {

    /**
     * Maps the HTTP statuses of the payment method deletion to DeletePaymentMethodErrors.
     */
    public DeletePaymentMethodErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, DeletePaymentMethodErrors.INVALID_TOKEN);
        // 403 shares INVALID_TOKEN with 401, so the callback cannot tell the two statuses apart.
        addFailureResponseCode(403, DeletePaymentMethodErrors.INVALID_TOKEN);
    }

    @Override
    public DeletePaymentMethodErrors getNoConnectionError() {
        return DeletePaymentMethodErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public DeletePaymentMethodErrors getResponseError() {
        return DeletePaymentMethodErrors.RESPONSE_PROBLEM;
    }
}

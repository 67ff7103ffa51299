/*
 * Registers the token statuses of the payment consents confirmation with the base class, and names
 * the errors for a missing connection and a bad answer. Only 401 and 403 have their own mapping.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class ConfirmPaymentConsentsErrorCodes extends BaseErrorCodes<ConfirmPaymentConsentsErrors> {

    /**
     * Maps the HTTP statuses of the payment consents confirmation to ConfirmPaymentConsentsErrors.
     */
    public ConfirmPaymentConsentsErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, ConfirmPaymentConsentsErrors.INVALID_TOKEN);
        // Both 401 and 403 become INVALID_TOKEN, so the callback sees one value for either status.
        addFailureResponseCode(403, ConfirmPaymentConsentsErrors.INVALID_TOKEN);
    }

    @Override
    public ConfirmPaymentConsentsErrors getNoConnectionError() {
        return ConfirmPaymentConsentsErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public ConfirmPaymentConsentsErrors getResponseError() {
        return ConfirmPaymentConsentsErrors.RESPONSE_PROBLEM;
    }
}

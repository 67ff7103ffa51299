/*
 * Binds the payment consents request's HTTP statuses to GetPaymentConsentsErrors through
 * BaseErrorCodes, and supplies the values used for a missing connection and a general response
 * failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class GetPaymentConsentsErrorCodes extends BaseErrorCodes<GetPaymentConsentsErrors> {

    /**
     * Maps the HTTP statuses of the payment consents request to GetPaymentConsentsErrors.
     */
    public GetPaymentConsentsErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, GetPaymentConsentsErrors.INVALID_TOKEN);
        // Only the two token statuses are registered, so there is no consents-specific failure
        // value.
        addFailureResponseCode(403, GetPaymentConsentsErrors.INVALID_TOKEN);
    }

    @Override
    public GetPaymentConsentsErrors getNoConnectionError() {
        return GetPaymentConsentsErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetPaymentConsentsErrors getResponseError() {
        return GetPaymentConsentsErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Binds the phones request's HTTP statuses to GetPhonesErrors through BaseErrorCodes, and supplies
 * the values for a lost connection and a general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class GetPhonesErrorCodes extends BaseErrorCodes<GetPhonesErrors> {

    /**
     * Maps the HTTP statuses of the phones request to GetPhonesErrors.
     */
    public GetPhonesErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, GetPhonesErrors.INVALID_TOKEN);
        // Phone changes use SetPhoneErrorCodes instead, which also registers the blocking
        // statuses.
        addFailureResponseCode(403, GetPhonesErrors.INVALID_TOKEN);
    }

    @Override
    public GetPhonesErrors getNoConnectionError() {
        return GetPhonesErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetPhonesErrors getResponseError() {
        return GetPhonesErrors.RESPONSE_PROBLEM;
    }
}

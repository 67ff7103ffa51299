/*
 * Binds the consents request's HTTP statuses to GetConsentsErrors via the inherited
 * addFailureResponseCode registry, and names the values returned for a lost connection and a
 * general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class GetConsentsErrorCodes extends BaseErrorCodes<GetConsentsErrors> {

    /**
     * Maps the HTTP statuses of the consents request to GetConsentsErrors.
     */
    public GetConsentsErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, GetConsentsErrors.INVALID_TOKEN);
        // A 403 is treated like a 401: both mean the token was rejected.
        addFailureResponseCode(403, GetConsentsErrors.INVALID_TOKEN);
    }

    @Override
    public GetConsentsErrors getNoConnectionError() {
        return GetConsentsErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetConsentsErrors getResponseError() {
        return GetConsentsErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Binds the Redsys URL request's HTTP statuses to GetRedsysUrlErrors through the BaseErrorCodes
 * registry, and names the values for a lost connection and a general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class GetRedsysUrlErrorCodes extends BaseErrorCodes<GetRedsysUrlErrors> {

    /**
     * Maps the HTTP statuses of the Redsys URL request to GetRedsysUrlErrors.
     */
    public GetRedsysUrlErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, GetRedsysUrlErrors.INVALID_TOKEN);
        // Both statuses share one value, so a rejected token reads the same either way.
        addFailureResponseCode(403, GetRedsysUrlErrors.INVALID_TOKEN);
    }

    @Override
    public GetRedsysUrlErrors getNoConnectionError() {
        return GetRedsysUrlErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetRedsysUrlErrors getResponseError() {
        return GetRedsysUrlErrors.RESPONSE_PROBLEM;
    }
}

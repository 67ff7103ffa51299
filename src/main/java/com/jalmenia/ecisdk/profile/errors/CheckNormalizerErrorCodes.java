/*
 * Maps the failure statuses of the normaliser check to CheckNormalizerErrors through the base
 * class. Unlike the other profile error codes here, it registers no token statuses, so 401 and 403
 * get no specific entry.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class CheckNormalizerErrorCodes extends BaseErrorCodes<CheckNormalizerErrors> {

    /**
     * Maps the HTTP statuses of the address normaliser to CheckNormalizerErrors. An address the
     * normaliser cannot find (404) or cannot accept (422) is INVALID_ADDRESS.
     */
    public CheckNormalizerErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(404, CheckNormalizerErrors.INVALID_ADDRESS);
        // 404 and 422 share one value, so the callback cannot tell which of the two occurred.
        addFailureResponseCode(422, CheckNormalizerErrors.INVALID_ADDRESS);
    }

    @Override
    public CheckNormalizerErrors getNoConnectionError() {
        return CheckNormalizerErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public CheckNormalizerErrors getResponseError() {
        return CheckNormalizerErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Maps the token service's HTTP statuses on refresh to RefreshErrors, plus the values for no
 * connection and for a generic problem.
 */
package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with the token service's response codes on refresh.
 */
public class RefreshErrorCodes extends BaseErrorCodes<RefreshErrors> {

    /**
     * A refused refresh token gets 400, the OAuth invalid_grant status (BaseCloudDataSource sends
     * the invalid-token broadcast for it). 401 means the app's client credentials were refused.
     */
    public RefreshErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(400, RefreshErrors.INVALID_REFRESH);
        // Refused client credentials are not the customer's doing, so they fall back to
        // RESPONSE_PROBLEM.
        addFailureResponseCode(401, RefreshErrors.RESPONSE_PROBLEM);
    }

    @Override
    public RefreshErrors getNoConnectionError() {
        return RefreshErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public RefreshErrors getResponseError() {
        return RefreshErrors.RESPONSE_PROBLEM;
    }
}

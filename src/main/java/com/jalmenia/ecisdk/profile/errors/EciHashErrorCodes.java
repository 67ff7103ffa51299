/*
 * Binds HTTP statuses of the ECI card hash request to EciHashErrors through the registry in
 * BaseErrorCodes, and supplies the values for a lost connection and a general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class EciHashErrorCodes extends BaseErrorCodes<EciHashErrors> {

    /**
     * Maps the HTTP statuses of the ECI card hash request to EciHashErrors.
     */
    public EciHashErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, EciHashErrors.INVALID_TOKEN);
        // Both token statuses register the same value, so callers cannot tell 401 from 403.
        addFailureResponseCode(403, EciHashErrors.INVALID_TOKEN);
    }

    @Override
    public EciHashErrors getNoConnectionError() {
        return EciHashErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public EciHashErrors getResponseError() {
        return EciHashErrors.RESPONSE_PROBLEM;
    }
}

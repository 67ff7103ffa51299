/*
 * Maps the HTTP status codes of the consents call to ConsentsErrors, and names the values for a
 * lost connection and for a generic response problem.
 */
package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with the consents service's response codes.
 */
public class ConsentsErrorCodes extends BaseErrorCodes<ConsentsErrors> {

    /**
     * 401 and 403 are a refused bearer token; a request the server rejects (400) is a response
     * problem.
     */
    public ConsentsErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(400, ConsentsErrors.RESPONSE_PROBLEM);
        // Both auth statuses share INVALID_TOKEN, so callers cannot tell them apart.
        addFailureResponseCode(401, ConsentsErrors.INVALID_TOKEN);
        addFailureResponseCode(403, ConsentsErrors.INVALID_TOKEN);
    }

    @Override
    public ConsentsErrors getNoConnectionError() {
        return ConsentsErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public ConsentsErrors getResponseError() {
        return ConsentsErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Binds the customer request's HTTP statuses to GetCustomerErrors through the registry inherited
 * from BaseErrorCodes, and names the values for a lost connection and for other failures.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class GetCustomerErrorCodes extends BaseErrorCodes<GetCustomerErrors> {

    /**
     * Maps the HTTP statuses of the customer request to GetCustomerErrors. A rejected token (401
     * or 403) is INVALID_TOKEN; any other failure is RESPONSE_PROBLEM.
     */
    public GetCustomerErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, GetCustomerErrors.INVALID_TOKEN);
        // Registering the same value for 403 keeps a forbidden answer on the invalid-token path.
        addFailureResponseCode(403, GetCustomerErrors.INVALID_TOKEN);
    }

    @Override
    public GetCustomerErrors getNoConnectionError() {
        return GetCustomerErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetCustomerErrors getResponseError() {
        return GetCustomerErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Maps the register service's HTTP statuses to RegisterErrors, with the values for no connection
 * and for a generic problem.
 */
package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with the register service's response codes.
 */
public class RegisterErrorCodes extends BaseErrorCodes<RegisterErrors> {

    /**
     * 409 is an e-mail that already belongs to a customer. A request the server rejects (400) is a
     * response problem.
     */
    public RegisterErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(400, RegisterErrors.RESPONSE_PROBLEM);
        // Example: registering an e-mail that already exists answers 409 and reaches the callback
        // as ALREADY_REGISTERED.
        addFailureResponseCode(409, RegisterErrors.ALREADY_REGISTERED);
    }

    @Override
    public RegisterErrors getNoConnectionError() {
        return RegisterErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public RegisterErrors getResponseError() {
        // This is also the value that 400 maps to.
        return RegisterErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Maps the token service's HTTP statuses on login to LoginErrors, and names the connection error
 * and the generic error.
 */
package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with the token service's response codes on login.
 */
public class LoginErrorCodes extends BaseErrorCodes<LoginErrors> {

    /**
     * 400 is the OAuth invalid_grant answer to a wrong e-mail or password. 401 means the app's
     * client credentials were refused, which the customer cannot mend. 403 is a customer whose
     * e-mail is not validated yet.
     */
    public LoginErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(400, LoginErrors.INCORRECT_LOGIN);
        // Refused client credentials report the generic RESPONSE_PROBLEM, the same value
        // getResponseError returns.
        addFailureResponseCode(401, LoginErrors.RESPONSE_PROBLEM);
        // Example: a correct password for an unvalidated customer answers 403, which becomes
        // EMAIL_NOT_VALIDATED.
        addFailureResponseCode(403, LoginErrors.EMAIL_NOT_VALIDATED);
    }

    @Override
    public LoginErrors getNoConnectionError() {
        return LoginErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public LoginErrors getResponseError() {
        return LoginErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Maps the remember-password service's HTTP statuses to RememberPasswordErrors; unlike the login
 * codes, every mapped status gets its own value.
 */
package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with the remember password service's response codes.
 */
public class RememberPasswordErrorCodes extends BaseErrorCodes<RememberPasswordErrors> {

    /**
     * 400 is a malformed e-mail, 404 an e-mail no customer has. As for the orders, 409 is a
     * blocked customer and 451 a customer blocked for legal reasons.
     */
    public RememberPasswordErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(400, RememberPasswordErrors.WRONG_PARAMETERS);
        addFailureResponseCode(404, RememberPasswordErrors.EMAIL_NOT_EXIST);
        addFailureResponseCode(409, RememberPasswordErrors.EMAIL_BLOCKED);
        addFailureResponseCode(451, RememberPasswordErrors.EMAIL_LEGAL_BLOCK);
    }

    @Override
    public RememberPasswordErrors getNoConnectionError() {
        return RememberPasswordErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public RememberPasswordErrors getResponseError() {
        // No mapped status here leads to RESPONSE_PROBLEM; it appears only as this generic value.
        return RememberPasswordErrors.RESPONSE_PROBLEM;
    }
}

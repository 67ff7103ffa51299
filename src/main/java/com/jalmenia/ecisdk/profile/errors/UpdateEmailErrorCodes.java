/*
 * Binds the e-mail change statuses to UpdateEmailErrors through BaseErrorCodes, and supplies the
 * values for a lost connection and a general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class UpdateEmailErrorCodes extends BaseErrorCodes<UpdateEmailErrors> {

    /**
     * Maps the HTTP statuses of the e-mail change to UpdateEmailErrors. 409 means the new e-mail
     * already belongs to another account.
     */
    public UpdateEmailErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, UpdateEmailErrors.INVALID_TOKEN);
        addFailureResponseCode(403, UpdateEmailErrors.INVALID_TOKEN);
        // Here 409 means the e-mail is already taken, whereas other profile codes use 409 for a
        // blocked customer or an already created payment method.
        addFailureResponseCode(409, UpdateEmailErrors.EMAIL_IN_USE);
    }

    @Override
    public UpdateEmailErrors getNoConnectionError() {
        return UpdateEmailErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdateEmailErrors getResponseError() {
        return UpdateEmailErrors.RESPONSE_PROBLEM;
    }
}

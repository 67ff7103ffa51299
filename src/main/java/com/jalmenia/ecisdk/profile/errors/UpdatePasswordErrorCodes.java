/*
 * Binds the password change statuses to UpdatePasswordErrors through BaseErrorCodes, and names the
 * values for a lost connection and a general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class UpdatePasswordErrorCodes extends BaseErrorCodes<UpdatePasswordErrors> {

    /**
     * Maps the HTTP statuses of the password change to UpdatePasswordErrors. A wrong current
     * password is answered with 422, never with 401 or 403, which end the session.
     */
    public UpdatePasswordErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, UpdatePasswordErrors.INVALID_TOKEN);
        addFailureResponseCode(403, UpdatePasswordErrors.INVALID_TOKEN);
        // Keeping a wrong current password on its own status lets the screen show a field error
        // instead of taking the token path.
        addFailureResponseCode(422, UpdatePasswordErrors.INVALID_CURRENT_PASSWORD);
    }

    @Override
    public UpdatePasswordErrors getNoConnectionError() {
        return UpdatePasswordErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdatePasswordErrors getResponseError() {
        return UpdatePasswordErrors.RESPONSE_PROBLEM;
    }
}

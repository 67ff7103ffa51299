/*
 * Binds the phone change statuses to SetPhoneErrors through BaseErrorCodes. The delete and update
 * phone code classes reuse it unchanged, so an edit here reaches all three calls.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class SetPhoneErrorCodes extends BaseErrorCodes<SetPhoneErrors> {

    /**
     * Maps the HTTP statuses of the phone add, update and delete requests to SetPhoneErrors. 409
     * is a blocked customer and 451 a legal block.
     */
    public SetPhoneErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, SetPhoneErrors.INVALID_TOKEN);
        addFailureResponseCode(403, SetPhoneErrors.INVALID_TOKEN);
        addFailureResponseCode(409, SetPhoneErrors.CLIENT_BLOCKED);
        // NOTHING_TO_DO and WRONG_INVOCATION are never bound to a status here; they come from the
        // local comparison described on the enum.
        addFailureResponseCode(451, SetPhoneErrors.LEGAL_BLOCK);
    }

    @Override
    public SetPhoneErrors getNoConnectionError() {
        return SetPhoneErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public SetPhoneErrors getResponseError() {
        return SetPhoneErrors.RESPONSE_PROBLEM;
    }
}

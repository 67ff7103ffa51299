/*
 * Binds the personal data update's HTTP statuses to UpdatePersonalDataErrors, although the class
 * is named after the customer rather than that enum. It also names the values for a lost
 * connection and a general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class UpdateCustomerErrorCodes extends BaseErrorCodes<UpdatePersonalDataErrors> {

    /**
     * Maps the HTTP statuses of the personal data update to UpdatePersonalDataErrors. 409 is a
     * blocked customer and 451 a legal block.
     */
    public UpdateCustomerErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, UpdatePersonalDataErrors.INVALID_TOKEN);
        addFailureResponseCode(403, UpdatePersonalDataErrors.INVALID_TOKEN);
        addFailureResponseCode(409, UpdatePersonalDataErrors.CLIENT_BLOCKED);
        // The blocking values match those of SetPhoneErrorCodes and are spelled LEGAL_BLOCK, not
        // LEGAL_BLOCKED as in the address codes.
        addFailureResponseCode(451, UpdatePersonalDataErrors.LEGAL_BLOCK);
    }

    @Override
    public UpdatePersonalDataErrors getNoConnectionError() {
        return UpdatePersonalDataErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdatePersonalDataErrors getResponseError() {
        return UpdatePersonalDataErrors.RESPONSE_PROBLEM;
    }
}

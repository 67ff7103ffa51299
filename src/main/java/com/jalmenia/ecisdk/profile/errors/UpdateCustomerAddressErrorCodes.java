/*
 * Binds the address update and activation e-mail statuses to UpdateCustomerAddressErrors through
 * BaseErrorCodes, and names the values for a lost connection and a general response failure.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class UpdateCustomerAddressErrorCodes extends BaseErrorCodes<UpdateCustomerAddressErrors> {

    /**
     * Maps the HTTP statuses of the address update and of the address activation e-mail to
     * UpdateCustomerAddressErrors. 304 means the address already holds the sent values and 422
     * that the server rejected the address itself.
     */
    public UpdateCustomerAddressErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(304, UpdateCustomerAddressErrors.NOT_MODIFIED);
        addFailureResponseCode(401, UpdateCustomerAddressErrors.INVALID_TOKEN);
        addFailureResponseCode(403, UpdateCustomerAddressErrors.INVALID_TOKEN);
        // 422 separates a rejected address from a token problem.
        addFailureResponseCode(422, UpdateCustomerAddressErrors.INVALID_ADDRESS);
    }

    @Override
    public UpdateCustomerAddressErrors getNoConnectionError() {
        return UpdateCustomerAddressErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdateCustomerAddressErrors getResponseError() {
        return UpdateCustomerAddressErrors.RESPONSE_PROBLEM;
    }
}

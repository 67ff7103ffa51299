/*
 * Maps the failure statuses of address creation to AddCustomerAddressErrors by registering status
 * and value pairs with the base class in the constructor. Two overrides supply the values for a
 * missing connection and for a general response problem.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class AddCustomerAddressErrorCodes extends BaseErrorCodes<AddCustomerAddressErrors> {

    /**
     * Maps the HTTP statuses of the address creation to AddCustomerAddressErrors. 422 means the
     * server rejected the address itself.
     */
    public AddCustomerAddressErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, AddCustomerAddressErrors.INVALID_TOKEN);
        // 403 is registered to the same INVALID_TOKEN value as 401, so a caller cannot tell the
        // two statuses apart.
        addFailureResponseCode(403, AddCustomerAddressErrors.INVALID_TOKEN);
        addFailureResponseCode(422, AddCustomerAddressErrors.INVALID_ADDRESS);
    }

    @Override
    public AddCustomerAddressErrors getNoConnectionError() {
        return AddCustomerAddressErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public AddCustomerAddressErrors getResponseError() {
        return AddCustomerAddressErrors.RESPONSE_PROBLEM;
    }
}

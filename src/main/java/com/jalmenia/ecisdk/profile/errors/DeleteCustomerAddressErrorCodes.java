/*
 * Registers the token statuses of address deletion with the base class, and names the values for a
 * missing connection and a bad answer. Only 401 and 403 are mapped.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class DeleteCustomerAddressErrorCodes extends BaseErrorCodes<DeleteCustomerAddressErrors> {

    /**
     * Maps the HTTP statuses of the address deletion to DeleteCustomerAddressErrors.
     */
    public DeleteCustomerAddressErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, DeleteCustomerAddressErrors.INVALID_TOKEN);
        // 403 shares INVALID_TOKEN with 401, so the callback cannot tell the two statuses apart.
        addFailureResponseCode(403, DeleteCustomerAddressErrors.INVALID_TOKEN);
    }

    @Override
    public DeleteCustomerAddressErrors getNoConnectionError() {
        return DeleteCustomerAddressErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public DeleteCustomerAddressErrors getResponseError() {
        return DeleteCustomerAddressErrors.RESPONSE_PROBLEM;
    }
}

/*
 * Binds the address requests' HTTP statuses to GetCustomerAddressesErrors through BaseErrorCodes,
 * and supplies the lost-connection and general response values. Unlike the simpler profile calls,
 * it also registers two blocking statuses.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Services errors collection to work with service response's codes
 */
public class GetCustomerAddressesErrorCodes extends BaseErrorCodes<GetCustomerAddressesErrors> {

    /**
     * Maps the HTTP statuses of the address list and single address requests to
     * GetCustomerAddressesErrors. 409 is a blocked customer and 451 a legal block, as in the
     * orders calls.
     */
    public GetCustomerAddressesErrorCodes() {
        super();
        //Responses error codes
        addFailureResponseCode(401, GetCustomerAddressesErrors.INVALID_TOKEN);
        addFailureResponseCode(403, GetCustomerAddressesErrors.INVALID_TOKEN);
        // The blocking statuses get their own values, so a screen can show a block instead of a
        // generic error.
        addFailureResponseCode(409, GetCustomerAddressesErrors.CLIENT_BLOCKED);
        addFailureResponseCode(451, GetCustomerAddressesErrors.LEGAL_BLOCKED);
    }

    @Override
    public GetCustomerAddressesErrors getNoConnectionError() {
        return GetCustomerAddressesErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetCustomerAddressesErrors getResponseError() {
        return GetCustomerAddressesErrors.RESPONSE_PROBLEM;
    }
}

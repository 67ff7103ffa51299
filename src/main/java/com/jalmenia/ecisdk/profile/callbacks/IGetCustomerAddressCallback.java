/*
 * Implemented by the caller. Failures use GetCustomerAddressesErrors, the same error type as the
 * listing of all addresses.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

/**
 * Receives one address of the customer, or the error of that request.
 */
public interface IGetCustomerAddressCallback {
    void onSuccess(AddressResponse address);

    void onFailure(GetCustomerAddressesErrors errors);
}

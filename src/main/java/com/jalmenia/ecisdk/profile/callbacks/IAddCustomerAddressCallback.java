/*
 * Implemented by the caller. The address comes as an AddressResponse domain object, and a failure
 * as one AddCustomerAddressErrors constant such as INVALID_ADDRESS.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

/**
 * Receives the address created by the server, or the error of that request.
 */
public interface IAddCustomerAddressCallback {
    void onSuccess(AddressResponse address);

    void onFailure(AddCustomerAddressErrors errors);
}

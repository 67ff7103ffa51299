/*
 * Implemented by the caller. The list is an ArrayList, so implementations may index it directly,
 * and failures share GetCustomerAddressesErrors with the single-address callback.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

import java.util.ArrayList;

/**
 * Receives the customer's addresses in the order the service lists them, or the error of that
 * request.
 */
public interface IGetCustomerAddressesCallback {
    void onSuccess(ArrayList<AddressResponse> addresses);

    void onFailure(GetCustomerAddressesErrors errors);
}

/*
 * Implemented by the caller. Failures use UpdateCustomerAddressErrors, the same type that the
 * activation e-mail resend reports.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

/**
 * Receives the address as the server stored it after an update, or the error of that request.
 */
public interface IUpdateCustomerAddressResponseCallback {
    void onSuccess(AddressResponse address);

    void onFailure(UpdateCustomerAddressErrors errors);
}

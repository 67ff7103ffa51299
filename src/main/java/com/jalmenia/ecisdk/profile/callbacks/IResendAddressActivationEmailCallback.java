/*
 * Implemented by the caller. Failures reuse UpdateCustomerAddressErrors, the error type of the
 * address update.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;

/**
 * Told when the address activation e-mail has been sent, or given the error of that request.
 */
public interface IResendAddressActivationEmailCallback {
    void onSuccess();

    void onFailure(UpdateCustomerAddressErrors errors);
}

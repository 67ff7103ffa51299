/*
 * Implemented by the caller. onSuccess carries no value, and a 401 or 403 reaches onFailure as
 * INVALID_TOKEN.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;

/**
 * Told when an address has been deleted, or given the error of that request.
 */
public interface IDeleteCustomerAddressResponseCallback {
    void onSuccess();

    void onFailure(DeleteCustomerAddressErrors errors);
}

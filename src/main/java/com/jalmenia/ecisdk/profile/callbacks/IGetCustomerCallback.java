/*
 * Implemented by the caller. The profile arrives as a CustomerProfile model, and a failure as one
 * GetCustomerErrors constant.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;

/**
 * Receives the customer profile, or the error of that request.
 */
public interface IGetCustomerCallback {
    void onSuccess(CustomerProfile customer);

    void onFailure(GetCustomerErrors errors);
}

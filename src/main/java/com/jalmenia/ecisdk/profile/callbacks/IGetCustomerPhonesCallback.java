/*
 * Implemented by the caller. All the phones arrive together in one PhonesData object, and a
 * failure as one GetPhonesErrors constant.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetPhonesErrors;
import com.jalmenia.ecisdk.profile.models.PhonesData;

/**
 * Receives the customer's phones, or the error of that request.
 */
public interface IGetCustomerPhonesCallback {
    void onSuccess(PhonesData phones);

    void onFailure(GetPhonesErrors errors);
}

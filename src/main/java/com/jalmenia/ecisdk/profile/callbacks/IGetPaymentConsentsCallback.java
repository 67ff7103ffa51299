/*
 * Implemented by the caller. onSuccess gets a single flag rather than the consents themselves, so
 * false still means the request succeeded, not that it failed.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;

/**
 * Receives whether the customer has already given the payment consents, or the error of that
 * request.
 */
public interface IGetPaymentConsentsCallback {
    /**
     * @param consentsConfirmed true when the server lists at least one payment consent
     */
    void onSuccess(boolean consentsConfirmed);

    void onFailure(GetPaymentConsentsErrors errors);
}

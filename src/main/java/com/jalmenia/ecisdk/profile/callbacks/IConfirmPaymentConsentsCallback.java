/*
 * Implemented by the caller. A failure arrives as one ConfirmPaymentConsentsErrors constant, such
 * as INVALID_TOKEN for a 401 or 403.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;

/**
 * Receives the end of a payment consents confirmation, which has no content, or its error.
 */
public interface IConfirmPaymentConsentsCallback {
    void onSuccess();

    void onFailure(ConfirmPaymentConsentsErrors errors);
}

/*
 * Implemented by the caller. A rejected token, status 401 or 403, reaches onFailure as
 * INVALID_TOKEN.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;

/**
 * Receives the end of a payment method deletion, which has no content, or its error.
 */
public interface IDeletePaymentMethodCallBack {
    void onSuccess();

    void onFailure(DeletePaymentMethodErrors errors);
}

/*
 * Implemented by the caller. Success carries an UpdatePaymentMethodResponse, and a failure one
 * UpdatePaymentMethodErrors constant.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

/**
 * Receives the payment method as the server stored it after the update, or the error of that
 * request.
 */
public interface IUpdatePaymentMethodCallback {
    void onSuccess(UpdatePaymentMethodResponse response);

    void onFailure(UpdatePaymentMethodErrors errors);
}

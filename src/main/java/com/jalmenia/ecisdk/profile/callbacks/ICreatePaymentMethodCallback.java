/*
 * Implemented by the caller. A failure arrives as one CreatePaymentMethodErrors constant, which is
 * ALREADY_CREATED when the server answers 409.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;

/**
 * Receives the payment method the server created, or the error of that request.
 */
public interface ICreatePaymentMethodCallback {
    void onSuccess(CreatePaymentMethodResponse response);

    void onFailure(CreatePaymentMethodErrors errors);
}

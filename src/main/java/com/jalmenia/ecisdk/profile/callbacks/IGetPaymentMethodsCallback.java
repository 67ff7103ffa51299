/*
 * Implemented by the caller. The success list is typed as List rather than ArrayList, and a
 * failure arrives as one GetPaymentMethodsErrors constant.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.List;

/**
 * Receives the customer's payment methods in the order the service lists them, or the error of
 * that request.
 */
public interface IGetPaymentMethodsCallback {
    void onSuccess(List<PaymentMethodResponse> paymentMethods);

    void onFailure(GetPaymentMethodsErrors errors);
}

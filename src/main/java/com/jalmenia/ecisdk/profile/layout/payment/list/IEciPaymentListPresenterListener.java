/*
 * Callback contract through which the payment list presenter reports two separate loads, payment
 * methods and addresses. Each load ends either in a loaded list or in an error message id.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.List;

/**
 * Receives the outcome of EciPaymentListPresenter. The error calls carry a string resource id for
 * the message, or 0 when there is no specific one.
 */
public interface IEciPaymentListPresenterListener {

    void onPaymentsLoaded(List<PaymentMethodResponse> paymentMethods);

    void onPaymentsLoadError(int errorMessage);

    void onAddressesLoaded(List<AddressResponse> addresses);

    void onAddressesLoadError(int errorMessage);
}

/*
 * Asks ECISDK.profile whether payment consents are confirmed and turns the asynchronous answer
 * into one of three listener calls: confirmed, not confirmed, or request failure. The view's
 * spinner is shown before the request and hidden in both the success and failure callbacks.
 */
package com.jalmenia.ecisdk.profile.layout.payment.ecicard;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;

public class PaymentConsentsPresenter implements IPaymentConsentsPresenterListener {

    private IBaseView view;
    private IPaymentConsentsViewListener listener;

    public PaymentConsentsPresenter(IBaseView view, IPaymentConsentsViewListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void getPaymentConsents() {
        view.showLoading();
        ECISDK.profile.getPaymentConsents(new IGetPaymentConsentsCallback() {
            @Override
            public void onSuccess(boolean consentsConfirmed) {
                view.hideLoading();
                // A successful request that returns false goes to onConsentsFailed, which is kept
                // separate from onError for a failed request.
                if (consentsConfirmed) {
                    listener.onConsentsConfirmed();
                } else {
                    listener.onConsentsFailed();
                }
            }

            @Override
            public void onFailure(GetPaymentConsentsErrors errors) {
                view.hideLoading();
                listener.onError();
            }
        });
    }
}

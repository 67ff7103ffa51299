/*
 * Plugs payment rows into the shared adapter machinery. It accepts PaymentMethodResponse items and
 * builds each PaymentViewHolder from sdk_item_payment, passing on the mode and click listener
 * given here so every row in one list behaves alike.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import android.view.ViewGroup;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

public class PaymentViewHolderBinder extends BaseViewHolderBinder<PaymentMethodResponse, PaymentViewHolder> {

    private IPaymentItemOnClickListener listener;
    private int mode;

    public PaymentViewHolderBinder(Class<PaymentMethodResponse> acceptedObjectClass, int mode, IPaymentItemOnClickListener listener) {
        super(acceptedObjectClass);
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected PaymentViewHolder getViewHolderInstance(ViewGroup parent) {
        return new PaymentViewHolder(parent, R.layout.sdk_item_payment, mode, listener);
    }

}

/*
 * Lets the binding adapter create a row for each PaymentOptionData item. Each
 * PaymentOptionViewHolder it makes inflates sdk_item_payment_option and receives the same click
 * listener given at construction.
 */
package com.jalmenia.ecisdk.profile.layout.payment.addlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;
import com.jalmenia.ecisdk.profile.models.PaymentOptionData;

public class PaymentOptionViewHolderBinder extends BaseViewHolderBinder<PaymentOptionData, PaymentOptionViewHolder> {
    private IPaymentOptionOnClickListener listener;

    public PaymentOptionViewHolderBinder(Class<PaymentOptionData> modelClass,
                                         IPaymentOptionOnClickListener listener) {
        super(modelClass);
        this.listener = listener;
    }

    @Override
    protected PaymentOptionViewHolder getViewHolderInstance(@NonNull ViewGroup parent) {
        return new PaymentOptionViewHolder(parent, R.layout.sdk_item_payment_option, listener);
    }
}

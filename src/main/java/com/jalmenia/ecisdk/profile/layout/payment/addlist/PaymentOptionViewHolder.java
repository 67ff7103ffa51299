/*
 * Binds one payment option row. It shows the option's name, picks a logo from the option's type
 * code, and reports taps to the listener with the row's adapter position. The binding is created
 * once in onViewHolderCreated and reused for every item bound to this holder.
 */
package com.jalmenia.ecisdk.profile.layout.payment.addlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkItemPaymentOptionBinding;
import com.jalmenia.ecisdk.profile.models.PaymentOptionData;

public class PaymentOptionViewHolder extends BaseViewHolder<PaymentOptionData> {
    private IPaymentOptionOnClickListener listener;
    private SdkItemPaymentOptionBinding binding;

    public PaymentOptionViewHolder(ViewGroup parent, @LayoutRes int layoutId, IPaymentOptionOnClickListener listener) {
        super(parent, layoutId);
        this.listener = listener;
    }

    @Override
    protected void onViewHolderCreated() {
        binding = SdkItemPaymentOptionBinding.bind(this.itemView);
    }

    @Override
    public void bindViewHolder(PaymentOptionData item) {
        binding.paymentName.setText(item.getName());
        // Type codes 0, 1 and 2 each map to their own drawable. Any other code falls back to the
        // product placeholder image.
        if (item.getType() == 0) {
            binding.paymentLogo.setImageResource(R.drawable.vec_eci_triangle_55dp);
        } else if (item.getType() == 1) {
            binding.paymentLogo.setImageResource(R.drawable.ic_ico_tarjeta);
        } else if (item.getType() == 2) {
            binding.paymentLogo.setImageResource(R.drawable.paypal_placeholder);
        } else {
            binding.paymentLogo.setImageResource(R.drawable.product_placeholder);
        }
        // Each bind replaces the previous click listener. The position is read when the click
        // happens, so it reflects the row's place at that moment rather than at bind time.
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemPressed(getAdapterPosition());
            }
        });
    }
}

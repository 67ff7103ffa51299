/*
 * Draws one payment method row: a logo chosen from the method type and card brand, the alias, a
 * type-plus-mask line and a main-method badge. The mode, fixed at construction, decides whether
 * taps select the row or go to its edit and delete buttons. Each tap reports the holder's adapter
 * position to the listener.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import android.view.View;
import android.view.ViewGroup;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkItemPaymentBinding;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

public class PaymentViewHolder extends BaseViewHolder<PaymentMethodResponse> {

    /**
     * Set in onViewHolderCreated. bindViewHolder relies on it already being set when the first
     * bind happens.
     */
    private SdkItemPaymentBinding binding;
    private IPaymentItemOnClickListener listener;
    private int mode;

    public PaymentViewHolder(ViewGroup parent, int layoutId, int mode, IPaymentItemOnClickListener listener) {
        super(parent, layoutId);
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected void onViewHolderCreated() {
        binding = SdkItemPaymentBinding.bind(itemView);
    }

    @Override
    public void bindViewHolder(final PaymentMethodResponse item) {
        // Only bank cards show a brand logo: visa and mastercard have their own images and any
        // other brand gets a generic card icon. Every non-bank-card type gets the triangle image.
        if(item.getType().equals(PaymentMethodType.bankCard)) {
            switch (item.getBankCardType()) {
                case visa:
                    binding.paymentLogo.setImageResource(R.drawable.visa_placeholder);
                    break;
                case mastercard:
                    binding.paymentLogo.setImageResource(R.drawable.mastercard_placeholder);
                    break;
                default:
                    binding.paymentLogo.setImageResource(R.drawable.ic_ico_tarjeta);
                    break;
            }
        } else {
            binding.paymentLogo.setImageResource(R.drawable.vec_eci_triangle_55dp);
        }
        binding.paymentName.setText(item.getAlias());
        // The second line joins the type or brand name with the masked number through
        // alias_title_text. For types other than eciCard and bankCard, this method leaves
        // paymentNumber as it was.
        switch (item.getType()){
            case eciCard:
                binding.paymentNumber.setText(itemView.getContext().getString(
                        R.string.alias_title_text,
                        item.getType().toString(binding.getRoot().getContext()),
                        item.getMask()
                ));
                break;
            case bankCard:
                binding.paymentNumber.setText(itemView.getContext().getString(
                        R.string.alias_title_text,
                        item.getBankCardType().toString(binding.getRoot().getContext()),
                        item.getMask()
                ));
        }
        // The badge is set in both directions because holders are reused, so a row that showed a
        // main item must hide the badge again.
        if(item.isMain()){
            binding.paymentMain.setVisibility(View.VISIBLE);
        }else{
            binding.paymentMain.setVisibility(View.GONE);
        }
        // Mode 1 is selection: no edit/delete, the whole row selects the item
        if(mode == EciPaymentListFragment.SELECTABLE_MODE) {
            binding.paymentEdit.setVisibility(View.GONE);
            binding.paymentDelete.setVisibility(View.GONE);
            binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not at bind time, so the reported
                    // index follows later moves in the adapter.
                    listener.onSelectedItemPressed(getAdapterPosition());
                }
            });
        } else {
            binding.paymentEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditItemPressed(getAdapterPosition());
                }
            });
            binding.paymentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteItemPressed(getAdapterPosition());
                }
            });
        }
    }

}

/*
 * RecyclerView row holder that shows one AddressResponse: alias, two address lines, badges for
 * main, billing and not-activated, and edit and delete buttons in editable mode. Clicks go to an
 * IAddressItemOnClickListener with the row's adapter position, so the listener maps positions back
 * to its own data. Visibilities and listeners are set on both branches of each check because a
 * recycled holder keeps whatever the previous item set.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkItemAddressBinding;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

public class AddressViewHolder extends BaseViewHolder<AddressResponse> {

    private SdkItemAddressBinding binding;
    private IAddressItemOnClickListener listener;
    /**
     * Replaced in the constructor; the starting value -1 matches neither mode constant.
     */
    private int mode = -1;

    public AddressViewHolder(ViewGroup parent, @LayoutRes int layoutId, IAddressItemOnClickListener listener, int mode) {
        super(parent, layoutId);
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected void onViewHolderCreated() {
        // bindViewHolder uses this binding on every call, so it must already exist before the
        // first bind.
        binding = SdkItemAddressBinding.bind(itemView);
    }

    @Override
    public void bindViewHolder(AddressResponse item) {
        binding.addressName.setText(item.getAlias());
        // Parts are joined with single spaces, e.g. "Street", "Main" and "12" give "Street Main
        // 12"; a null part appears as the text "null".
        String addressLine1 = item.getWayType() + " " + item.getWayName() + " " + item.getWayNumber();
        binding.addressLine1.setText(addressLine1);
        String addressLine2 = item.getPostalCode() + " " + item.getLocality();
        binding.addressLine2.setText(addressLine2);

        // Listeners read getAdapterPosition at click time instead of capturing a position at bind,
        // so they stay correct after rows above are inserted or removed; the value is -1
        // (NO_POSITION) while the holder is not bound to a row.
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemPressed(getAdapterPosition());
            }
        });

        // A mode matching neither constant leaves both buttons as the layout or an earlier bind
        // left them.
        if (mode == EciAddressListFragment.EDITABLE_MODE) {
            binding.addressEditButton.setVisibility(View.VISIBLE);
            binding.addressEditButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditPressed(getAdapterPosition());
                }
            });
            binding.addressDeleteButton.setVisibility(View.VISIBLE);
            // A non-deletable address keeps the delete button visible but inert: its listener is
            // cleared and the icon is drawn at alpha 76 of 255, about 30% opacity, with faded
            // background and drawable.
            if (!item.isDeletable()) {
                binding.addressDeleteButton.setOnClickListener(null);
                binding.addressDeleteButton.setImageAlpha(76);
                binding.addressDeleteButton.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.grey_very_light_with_alpha));
                binding.addressDeleteButton.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.vec_delete_22dp_30_alpha));
            } else {
                binding.addressDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDeletePressed(getAdapterPosition());
                    }
                });
                // Full alpha and the normal colours are restored because a recycled holder may
                // have been dimmed for a non-deletable item.
                binding.addressDeleteButton.setImageAlpha(255);
                binding.addressDeleteButton.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.grey_very_light));
                binding.addressDeleteButton.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.vec_delete_22dp));
            }
        } else if (mode == EciAddressListFragment.SELECTABLE_MODE) {
            // The delete listener is not cleared here, but a GONE view receives no clicks.
            binding.addressEditButton.setVisibility(View.GONE);
            binding.addressEditButton.setOnClickListener(null);
            binding.addressDeleteButton.setVisibility(View.GONE);
        }

        // Each badge is set in both branches so a reused holder never shows the previous item's
        // badge.
        if (!item.isMainAddress()) {
            binding.addressMain.setVisibility(View.GONE);
        } else {
            binding.addressMain.setVisibility(View.VISIBLE);
        }

        if (!item.isBillingAddress()) {
            binding.addressBilling.setVisibility(View.GONE);
        } else {
            binding.addressBilling.setVisibility(View.VISIBLE);
        }

        if (!item.isActivated()) {
            binding.addressNotActivated.setVisibility(View.VISIBLE);
        } else {
            binding.addressNotActivated.setVisibility(View.GONE);
        }
    }
}

/*
 * Factory the address list registers with its BindingRecyclerViewAdapter for AddressResponse
 * items; it keeps the click listener and mode given at construction and passes both into every
 * AddressViewHolder it creates with the sdk_item_address layout, so all rows share one mode.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

import android.view.ViewGroup;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

public class AddressViewHolderBinder extends BaseViewHolderBinder<AddressResponse,AddressViewHolder>{

    private IAddressItemOnClickListener listener;
    private int mode;

    public AddressViewHolderBinder(Class<AddressResponse> type, IAddressItemOnClickListener listener, int mode) {
        super(type);
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected AddressViewHolder getViewHolderInstance(ViewGroup parent) {
        return new AddressViewHolder(parent, R.layout.sdk_item_address, listener, mode);
    }
}

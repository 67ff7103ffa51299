/*
 * Links GDPRItem entries to GDPRViewHolder. Each holder is created with the sdk_gdpr_item layout
 * and the click listener given to this binder's constructor.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

import android.view.ViewGroup;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;

public class GDPRViewHolderBinder extends BaseViewHolderBinder<GDPRItem, GDPRViewHolder> {

    private IGDPRViewHolderListener listener;

    public GDPRViewHolderBinder(
            Class<GDPRItem> argumentClass,
            IGDPRViewHolderListener listener
    ) {
        super(argumentClass);
        this.listener = listener;
    }

    @Override
    protected GDPRViewHolder getViewHolderInstance(ViewGroup parent) {
        // Every holder from this binder shares the one listener, so all row taps go to the same
        // place.
        return new GDPRViewHolder(
                parent,
                R.layout.sdk_gdpr_item,
                this.listener
        );
    }
}

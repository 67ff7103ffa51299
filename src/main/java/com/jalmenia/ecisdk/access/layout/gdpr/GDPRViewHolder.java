/*
 * Row view holder that shows a GDPR item's title and, when the row is tapped, reports that item's
 * HTML to the listener.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

import android.view.View;
import android.view.ViewGroup;

import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkGdprItemBinding;

public class GDPRViewHolder extends BaseViewHolder<GDPRItem> {

    private SdkGdprItemBinding binding;

    private IGDPRViewHolderListener listener;

    public GDPRViewHolder(
            ViewGroup parent,
            int idLayout,
            IGDPRViewHolderListener listener
    ) {
        super(
                parent,
                idLayout
        );
        this.listener = listener;
    }

    @Override
    protected void onViewHolderCreated() {
        // The binding is made from the row view the base class built, and bindViewHolder depends
        // on it.
        binding = SdkGdprItemBinding.bind(itemView);
    }

    @Override
    public void bindViewHolder(final GDPRItem item) {
        binding.gdprTitle.setText(item.getTitle());
        // Each bind replaces the click listener, so a recycled row always reports the item it was
        // last bound to.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewHolderClick(item.getHtml());
            }
        });

    }

}

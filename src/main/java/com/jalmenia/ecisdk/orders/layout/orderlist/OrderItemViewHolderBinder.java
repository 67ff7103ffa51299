/*
 * Creates order-row holders for the shared binding adapter, registered for OrderResponse items.
 * Each new holder gets the click listener passed in at construction.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import android.view.ViewGroup;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;

public class OrderItemViewHolderBinder extends BaseViewHolderBinder<OrderResponse, OrderItemViewHolder> {

    private IOrderItemOnClickListener listener;

    //region CONSTRUCTOR
//=====================================================================================================================
    public OrderItemViewHolderBinder(Class<OrderResponse> modelClass, IOrderItemOnClickListener listener) {
        super(modelClass);
        this.listener = listener;
    }
//endregion

    //region getViewHolderInstance
    @Override
    protected OrderItemViewHolder getViewHolderInstance(ViewGroup parent) {
        // Every holder inflates sdk_item_order and shares the same listener.
        return new OrderItemViewHolder(parent, R.layout.sdk_item_order, listener);
    }
//endregion
}

/*
 * Callback for a tap on an order row, given the row's adapter position.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

public interface IOrderItemOnClickListener {
    void onItemPressed(int position);
}

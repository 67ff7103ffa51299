/*
 * Receives the outcome of an order-list load from the presenter: either the loaded page of orders
 * or the error value.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

public interface IOrderListPresenterListener {
    void onOrderListLoaded(OrdersResponse ordersResponse);

    void onOrderListLoadError(GetOrdersErrors errors);
}

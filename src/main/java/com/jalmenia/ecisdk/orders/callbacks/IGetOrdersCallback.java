/*
 * Receives the result of an order-list request: a mapped response or an error value.
 */
package com.jalmenia.ecisdk.orders.callbacks;

import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

public interface IGetOrdersCallback {
    void onSuccess(OrdersResponse response);

    void onFailure(GetOrdersErrors errors);
}

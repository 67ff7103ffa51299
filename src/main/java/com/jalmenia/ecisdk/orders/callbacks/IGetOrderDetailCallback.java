/*
 * Receives the result of an order-detail lookup: a mapped order on success, an error value
 * otherwise.
 */
package com.jalmenia.ecisdk.orders.callbacks;

import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.responses.OrderDetailResponse;

public interface IGetOrderDetailCallback {
    void onSuccess(OrderDetailResponse order);

    void onFailure(GetOrderDetailErrors orderErrors);
}

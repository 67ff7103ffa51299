/*
 * Contract for order sources, whether remote or local; results come back through callbacks instead
 * of return values, so callers must not expect a value on return.
 */
package com.jalmenia.ecisdk.orders.data_sources;

import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;

public interface IOrdersDataSource {
    void getCustomerOrders(OrderRequest request, IGetOrdersCallback callback);

    void getOrderDetail(String orderId, IGetOrderDetailCallback callBack);
}

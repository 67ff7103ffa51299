/*
 * Serves order data from JSON files read through JsonFileParser and parsed with Gson. For a detail
 * request it parses the detail file, looks for the order with the requested id and numbers that
 * order's operations before reporting through the callback. An id that no order has is reported as
 * a failure.
 */
package com.jalmenia.ecisdk.orders.data_sources;

import android.content.Context;

import com.jalmenia.ecisdk.core.tools.JsonFileParser;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.models.OperationDetailData;
import com.jalmenia.ecisdk.orders.models.OrderDetailData;
import com.jalmenia.ecisdk.orders.models.OrdersDetailData;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LocalOrdersDataSource implements IOrdersDataSource {
    /**
     * File names are resolved against the context by JsonFileParser.
     */
    private static final String ORDERS_JSON = "orders.json";
    private static final String ORDERS_DETAIL_JSON = "order_details.json";
    private Context context;


    public LocalOrdersDataSource(Context context) {
        this.context = context;
    }

    @Override
    public void getCustomerOrders(OrderRequest request, IGetOrdersCallback callback) {
        String jsonOrders  = JsonFileParser.readJsonFromFile(context, ORDERS_JSON);
        Gson gson = new Gson();
    }

    @Override
    public void getOrderDetail(String orderId, IGetOrderDetailCallback callback) {
        String jsonOrderDetail  = JsonFileParser.readJsonFromFile(context, ORDERS_DETAIL_JSON);
        Gson gson = new Gson();
        // The file must parse into an object whose getOrders list is non-null, or the loop below
        // throws.
        OrdersDetailData ordersDetailData = gson.fromJson(jsonOrderDetail, OrdersDetailData.class);
        // Stops at the first order whose id equals orderId; orderId must not be null. An id that
        // no order has gets NOT_FOUND.
        for (OrderDetailData detailData : ordersDetailData.getOrders()) {
            if (orderId.equals(detailData.getId())) {
                List<OperationDetailData> operationsCreated = new ArrayList<>();
                // Numbering starts at 1: an order with three operations gets the numbers "1", "2"
                // and "3", each with the total "3".
                int indexOperation = 1;
                for (OperationDetailData operationDetailData: detailData.getOperations()) {
                    // Sets the values on the parsed objects themselves; nothing is copied.
                    operationDetailData.setOperationNumber(Integer.toString(indexOperation));
                    operationDetailData.setTotalOperations(Integer.toString(detailData.getOperations().size()));
                    indexOperation ++;
                }
                callback.onSuccess(null);
                // Returning here keeps onFailure from also firing after a match.
                return;
            }
        }
        callback.onFailure(GetOrderDetailErrors.NOT_FOUND);
    }
}

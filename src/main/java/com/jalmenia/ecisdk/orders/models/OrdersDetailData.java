/*
 * Gson fills the list from the local JSON, and getOrders returns null rather than an empty list
 * when the key is missing.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The order details of the local JSON file (order_details.json), under "orders".
 */
public class OrdersDetailData {

    @SerializedName("orders")
    private List<OrderDetailData> orders;

    public List<OrderDetailData> getOrders() {
        return orders;
    }
}

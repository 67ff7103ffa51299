/*
 * Declares the Retrofit call for one page of orders. The token goes in the Authorization header,
 * and skip and limit become query parameters, as in users/customer/orders?skip=20&limit=10.
 */
package com.jalmenia.ecisdk.orders.services;

import com.jalmenia.ecisdk.orders.models.OrdersResponseNet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IGetCustomerOrdersService {

    /**
     * Lists one page of the customer's orders, at the gateway URL: skip orders, then at most
     * limit, under "result" with the paging fields.
     */
    @GET("users/customer/orders")
    Call<OrdersResponseNet> getCustomerOrders(@Header("Authorization") String authorization, @Query("skip") int skip, @Query("limit") int limit);
}

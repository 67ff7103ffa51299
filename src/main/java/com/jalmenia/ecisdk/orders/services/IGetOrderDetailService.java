/*
 * Declares the Retrofit call for one order. The id is put into the path, as in
 * users/customer/orders/42, and the token is sent in the Authorization header.
 */
package com.jalmenia.ecisdk.orders.services;

import com.jalmenia.ecisdk.orders.models.OrderDetailNet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface IGetOrderDetailService {

    /**
     * Reads one order of the customer by its id, with its operations and their products.
     */
    @GET("users/customer/orders/{id}")
    Call<OrderDetailNet> getOrderDetail(@Header("Authorization") String authorization, @Path("id") String id);
}

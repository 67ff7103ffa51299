/*
 * Retrofit contract for the payment method list; with relations [tags] it requests
 * payment-methods?relations=tags, and each further element adds one more relations parameter.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.PaymentMethodsNet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IGetPaymentMethodsService {

    /**
     * Lists the customer's payment methods under "payment_methods", with the relations asked for
     * (tags).
     */
    @GET("payment-methods")
    Call<PaymentMethodsNet> getPaymentMethods(@Header("Authorization") String authorization, @Query("relations") List<String> relations);
}

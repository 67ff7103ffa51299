/*
 * Retrofit contract for the customer read. With relations [addresses, phones] the URL ends in
 * users/customer?relations=addresses&relations=phones, and a null list sends the bare path. The
 * app header goes along as on the other customer calls.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IGetCustomerService {

    /**
     * Reads the customer the bearer token selects. Each relation is sent as its own "relations"
     * query parameter and adds that part (addresses, phones, emails...) to the answer, which
     * carries the ETag of the customer.
     */
    @GET("users/customer")
    Call<CustomerProfileNet> getCustomer(@Header("Authorization") String authorization, @Header("app") String app, @Query("relations") List<String> relations);
}

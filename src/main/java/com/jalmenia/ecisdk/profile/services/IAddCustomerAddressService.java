/*
 * Retrofit contract for creating a customer address: Retrofit builds the implementation from the
 * annotations, resolves the relative path against its base URL and sends the body through its
 * converter.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Nothing is sent until the returned Call is executed or enqueued, and a Call runs only once.
 */
public interface IAddCustomerAddressService {

    /**
     * Creates an address for the customer and answers with the stored address. The ETag of the
     * last read goes in If-Match and is left out when none is known.
     */
    @POST("users/customer/addresses")
    Call<AddressNet> addCustomerAddress(@Header("Authorization") String authorization, @Header("If-Match") String eTag, @Header("app") String app, @Body CreateAddressRequest body);
}

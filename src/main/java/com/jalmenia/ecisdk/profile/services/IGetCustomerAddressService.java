/*
 * Retrofit contract for reading one address by id; as a read it sends no If-Match, only the token,
 * the app header and the id in the path.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.AddressNet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface IGetCustomerAddressService {

    /**
     * Reads one address of the customer by its id.
     */
    @GET("users/customer/addresses/{id}")
    Call<AddressNet> getCustomerAddress(@Header("Authorization") String authorization, @Header("app") String app, @Path("id") String id);
}

/*
 * Retrofit contract for the phone list; its answer type is the access package's PhonesResponseNet.
 * The relations list works as for addresses: one relations parameter per element, none when the
 * list is null.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.access.models.PhonesResponseNet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IGetCustomerPhonesService {

    /**
     * Lists the customer's phones under "result", with the relations asked for; the answer carries
     * the customer's ETag.
     */
    @GET("users/customer/phones")
    Call<PhonesResponseNet> getCustomerPhones(@Header("Authorization") String authorization, @Header("app") String app, @Query("relations") List<String> relations);
}

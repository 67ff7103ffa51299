/*
 * Retrofit contract for the address list. Retrofit repeats the relations query parameter once per
 * list element, so [tags, shipping_contact] becomes relations=tags&relations=shipping_contact, and
 * a null list adds no parameter at all.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.AddressNetEncapsulator;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IGetCustomerAddressesService {

    /**
     * Lists the customer's addresses under "result", with the relations asked for (tags,
     * shipping_contact); the answer carries the customer's ETag.
     */
    @GET("users/customer/addresses")
    Call<AddressNetEncapsulator> getCustomerAddresses(@Header("Authorization") String authorization, @Header("app") String app, @Query("relations") List<String> relations);
}

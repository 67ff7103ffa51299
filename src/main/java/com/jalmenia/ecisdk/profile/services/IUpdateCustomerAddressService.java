/*
 * Retrofit contract for replacing an address; it is the PUT counterpart of the address create,
 * with the same token, If-Match and app headers, plus the id in the path and a body of the
 * separate UpdateAddressNet type.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressNet;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IUpdateCustomerAddressService {

    /**
     * Replaces the address with the given id by the body and answers with the stored address.
     */
    @PUT("users/customer/addresses/{id}")
    Call<AddressNet> updateCustomerAddress(@Header("Authorization") String authorization, @Header("If-Match") String eTag, @Header("app") String app, @Path("id") String id, @Body UpdateAddressNet body);
}

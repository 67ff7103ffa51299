/*
 * Retrofit contract for deleting a customer address; the id fills the {id} path segment, and
 * If-Match makes the HTTP request conditional on the stored resource still matching that ETag.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.core.responses.GenericResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface IDeleteCustomerAddressService {

    /**
     * Deletes the address with the given id.
     */
    @DELETE("users/customer/addresses/{id}")
    Call<GenericResponse> deleteCustomerAddress(@Header("Authorization") String authorization, @Header("If-Match") String eTag, @Header("app") String app, @Path("id") String id);
}

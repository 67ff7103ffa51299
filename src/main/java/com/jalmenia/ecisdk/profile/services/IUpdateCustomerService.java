/*
 * Retrofit contract for the personal data update; unlike the address and phone writes it sends no
 * If-Match, only the token and app header, and its answer converts into the empty
 * UpdateUserResponse.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface IUpdateCustomerService {

    /**
     * Replaces the personal data (names, gender, birth date, document, legal name) of the customer
     * the bearer token selects.
     */
    @PUT("users/customer")
    Call<UpdateUserResponse> updateCustomer(@Header("Authorization") String authorization, @Header("app") String app, @Body UpdatePersonalDataRequest body);
}

/*
 * Retrofit contract for the access consents read; it sends no app header and no ETag, only the
 * Authorization header.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface IGetConsentsService {

    /**
     * Reads the consents of the customer the bearer token selects, as stored by the access
     * consents call (PUT users/consents).
     */
    @GET("users/consents")
    Call<ConsentsResponse> getConsents(@Header("Authorization") String authorization);
}

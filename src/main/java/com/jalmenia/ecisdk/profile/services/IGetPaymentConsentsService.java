/*
 * Retrofit contract for the payment consents read. The user argument fills the {user} path
 * segment, so passing me gives users/me/consents, and type is added as ?type=, which is left out
 * when null.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.PaymentConsentsNet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGetPaymentConsentsService {

    /**
     * Lists, under "consents", the payment consents of the given type that the customer has
     * given. The data source names the customer "me", the one the bearer token selects.
     */
    @GET("users/{user}/consents")
    Call<PaymentConsentsNet> getPaymentConsents(@Header("Authorization") String authorization, @Path("user") String user, @Query("type") String type);
}

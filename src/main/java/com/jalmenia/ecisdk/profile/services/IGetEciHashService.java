/*
 * Retrofit contract for the ECI card hash; it sends no app header or ETag, and the path is
 * relative, so the base URL of the Retrofit instance that builds it decides the host.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.EciHashNet;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IGetEciHashService {

    /**
     * Asks the payment service, at the payment methods base URL, for the hash of the ECI card
     * number in the body.
     */
    @POST("eci-cards/hash")
    Call<EciHashNet> getEciHash(@Header("Authorization") String authorization, @Body GetEciHashRequest body);
}

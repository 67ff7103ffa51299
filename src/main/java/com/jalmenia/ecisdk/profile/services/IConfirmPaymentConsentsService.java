/*
 * Retrofit contract for recording payment consents; with Call<Void> Retrofit converts no body, so
 * success is told only by the HTTP status of the response.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.requests.PaymentConsentsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IConfirmPaymentConsentsService {

    /**
     * Records that the customer in the body gives the payment consents; the answer has no body.
     */
    @POST("consents")
    Call<Void> confirmPaymentConsents(@Header("Authorization") String authorization, @Body PaymentConsentsRequest body);
}

package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

/**
 * Call to the consents service.
 */
public interface IAcceptConsentsService {

    /**
     * Stores the consents of the customer whose bearer token is sent.
     */
    @Headers({
            "Accept: application/json"
    })
    @PUT("users/consents")
    Call<ConfirmResponse> acceptConsents(
            @Header("Authorization") String authorization,
            @Body InnerConsentsRequest consentsRequest
    );
}

package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.responses.RegisterNet;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Call to the register service.
 */
public interface IRegisterUserService {

    /**
     * Creates the customer. Authorization carries "ApiKey " and the app's key.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("users")
    Call<RegisterNet> registerUser(
            @Header("Authorization") String authorization,
            @Header("x-referer") String xReferer,
            @Body InnerRegisterRequest registerRequest
    );
}

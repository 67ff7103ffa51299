/*
 * Declares the Retrofit login call: a POST to oauth/token, resolved against the base URL of the
 * Retrofit instance that creates it, with a LoginRequest body and the JSON reply parsed into
 * LoginNet.
 */
package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.requests.LoginRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interfaz de la llamada al servicio de login.
 */
public interface ILoginService {

    @Headers({
            "Accept: application/json"
    })
    @POST("oauth/token")
    Call<LoginNet> login(
            @Header("Authorization") String authorization,
            @Header("x-referer") String xReferer,
            @Body LoginRequest loginRequest
    );
}

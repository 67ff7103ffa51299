/*
 * Declares the Retrofit token refresh call: a POST to the same oauth/token path as login, but with
 * only an Authorization header, a RefreshRequest body and a reply parsed into RefreshResponse.
 */
package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.requests.RefreshRequest;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interfaz de la llamada al servicio del Refresh Token.
 */
public interface IRefreshService {

    @Headers({
            "Accept: application/json"
    })
    @POST("oauth/token")
    Call<RefreshResponse> refresh(
            @Header("Authorization") String authorization,
            @Body RefreshRequest refreshRequest
    );
}

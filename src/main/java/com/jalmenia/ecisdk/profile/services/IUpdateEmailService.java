/*
 * Retrofit declaration of the email update call. It sends a PUT to users/customer.username,
 * relative to the client's base URL, with Authorization and app headers and an UpdateEmailRequest
 * body. It returns a GenericResponse Call, which the caller executes or enqueues.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface IUpdateEmailService {

    @PUT
    ("users/customer.username")
    Call<GenericResponse> updateEmail(@Header("Authorization") String authorization, @Header("app") String app, @Body UpdateEmailRequest body);
}

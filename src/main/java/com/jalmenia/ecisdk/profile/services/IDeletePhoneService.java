/*
 * Retrofit contract for deleting a phone; unlike the payment method delete, it also sends the ETag
 * in If-Match and the app header.
 */
package com.jalmenia.ecisdk.profile.services;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface IDeletePhoneService {

    /**
     * Deletes the phone with the given id; the answer has no body.
     */
    @DELETE("users/customer/phones/{id}")
    Call<Void> deletePhone(@Header("Authorization") String authorization, @Header("If-Match") String eTag, @Header("app") String app, @Path("id") String id);
}

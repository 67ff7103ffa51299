/*
 * Retrofit contract for adding a phone to the customer; the token and app header travel with the
 * request, and the Retrofit instance's converter writes the body.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * A returned Call runs once; clone it to send the same request again.
 */
public interface IAddPhoneService {

    /**
     * Adds a phone to the customer and answers with the stored phone. The ETag of the last read
     * goes in If-Match and is left out when none is known.
     */
    @POST("users/customer/phones")
    Call<PhoneData> addPhone(@Header("Authorization") String authorization, @Header("If-Match") String eTag, @Header("app") String app, @Body SetPhoneRequestIntern body);
}

/*
 * Retrofit contract for replacing a phone; it shares SetPhoneRequestIntern and the PhoneData
 * answer with the phone create, so one body type serves both, and the PUT adds the id segment.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IUpdatePhoneService {

    /**
     * Replaces the phone with the given id and answers with the stored phone. The id travels only
     * in the path.
     */
    @PUT("users/customer/phones/{id}")
    Call<PhoneData> updatePhone(@Header("Authorization") String authorization, @Header("If-Match") String eTag, @Header("app") String app, @Path("id") String id, @Body SetPhoneRequestIntern body);
}

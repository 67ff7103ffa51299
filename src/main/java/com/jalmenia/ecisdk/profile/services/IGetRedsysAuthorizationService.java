/*
 * Retrofit contract for the Redsys authorization; the converter writes the Map body as one flat
 * JSON object, each entry a property, so the server sees the keys exactly as the caller put them
 * in the map.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.RedsysAuthorizationNet;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IGetRedsysAuthorizationService {

    /**
     * Hands the parameters Redsys put on its OK URL (Ds_SignatureVersion, Ds_MerchantParameters,
     * Ds_Signature) to the server as one JSON object, and answers with the card they authorize.
     */
    @POST("redsys/authorization")
    Call<RedsysAuthorizationNet> getRedsysAuthorization(@Header("Authorization") String authorization, @Body Map<String, String> params);
}

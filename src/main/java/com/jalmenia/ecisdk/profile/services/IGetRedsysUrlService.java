/*
 * Retrofit contract for the Redsys page request; @QueryMap turns each entry into one query
 * parameter that Retrofit encodes, so url_ok, url_ko and locale give three, and a null key or
 * value makes Retrofit throw.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.RedsysInfoNet;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface IGetRedsysUrlService {

    /**
     * Reads the Redsys card page and the form fields to post to it. The parameters (url_ok,
     * url_ko, locale) travel as query parameters.
     */
    @GET("redsys/url")
    Call<RedsysInfoNet> getRedsysUrl(@Header("Authorization") String authorization, @QueryMap Map<String, String> params);
}

/*
 * Factory of Retrofit clients, one per back end the data sources talk to: the customer URL, a
 * versioned URL, or an explicit URL with credentials.
 */
package com.jalmenia.ecisdk.core.managers;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instances the cloud data sources create their services from.
 */
public interface INetworkManager {

    /**
     * For the customer services' base URL.
     */
    Retrofit getRetrofitInstance();

    /**
     * For the base URL of that API version (EndPointFactory.getBaseUrl(context, version)).
     */
    Retrofit getRetrofitInstance(int version);

    /**
     * For an explicit base URL with a user and password.
     */
    Retrofit getRetrofitInstance(String baseUrl, String user, String password);

    /**
     * For the address normaliser, with Basic credentials answered to its challenges.
     */
    Retrofit getRetrofitForNormalizerInstance(String baseUrl, String user, String password);
}

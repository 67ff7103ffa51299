/*
 * A write-only Gson model: the constructor sets the refresh token, and grant_type is fixed as
 * "refresh_token" for every instance.
 */
package com.jalmenia.ecisdk.access.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the refresh call to the token service: an OAuth refresh_token grant.
 */
public class RefreshRequest {

    @SerializedName("grant_type")
    private final String grantType = "refresh_token";

    @SerializedName("refresh_token")
    private String refreshToken;

    public RefreshRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}

/*
 * A read-only model filled by Gson from the token service's JSON. It has no constructor or
 * setters, so a field missing from the answer stays null, or 0 for expiresIn.
 */
package com.jalmenia.ecisdk.access.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token service to a refresh: the new OAuth tokens. expires_in is in seconds.
 */
public class RefreshResponse {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * A duration in seconds, e.g. 3600 for one hour, not a point in time.
     */
    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("id_token")
    private String idToken;

    @SerializedName("scope")
    private String scope;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getScope() {
        return scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}

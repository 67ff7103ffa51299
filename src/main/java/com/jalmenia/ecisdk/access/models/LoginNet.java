/*
 * Holds the token service's answer to a login. It is filled either by the constructor or by Gson
 * from the snake_case keys, and read only through getters.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token service to a login: the OAuth tokens. expires_in is in seconds.
 */
public class LoginNet {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * A duration, not a point in time: 3600 means the access token lasts one hour from when the
     * answer was received.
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

    /**
     * Sets every field at once; there are no setters, so an instance does not change afterwards.
     */
    public LoginNet(String accessToken, long expiresIn, String tokenType, String idToken, String scope, String refreshToken) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.idToken = idToken;
        this.scope = scope;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * A JWT whose payload carries the customer's claims (sub, given_name, family_name, ...).
     */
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

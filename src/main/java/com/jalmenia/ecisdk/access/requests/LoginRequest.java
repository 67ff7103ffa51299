/*
 * A write-only Gson model: the constructor sets the credentials and Gson reads the private fields,
 * so no getters are needed.
 */
package com.jalmenia.ecisdk.access.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call to the token service: an OAuth password grant with the customer's e-mail
 * and password.
 */
public class LoginRequest {

    /**
     * Final and initialized here, so every instance sends grant_type "password".
     */
    @SerializedName("grant_type")
    private final String grantType = "password";

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

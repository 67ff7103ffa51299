/*
 * Mutable holder of one login's tokens and their expiry. Every field but sub has a setter, so the
 * session can be updated in place while the customer's identity stays fixed.
 */
package com.jalmenia.ecisdk.core.models;

/**
 * The session of the customer logged in through the token service, stored as JSON by
 * AuthStateManagerNative.
 */
public class AuthStateNative {

    private String accessToken;
    /**
     * When the access token expires, in epoch milliseconds: EciAccessInteractor compares it with
     * System.currentTimeMillis().
     */
    private long expiresIn;
    private String tokenType;
    private String idToken;
    private String scope;
    /**
     * Kept so that a new access token can be obtained without another login.
     */
    private String refreshToken;
    /**
     * The customer's sub from the id token of the login.
     */
    private String sub;

    /**
     * expiresIn must already be an absolute time in epoch milliseconds, not a lifetime: a token
     * valid for one hour, created at 1,000,000 ms, holds 3,601,000.
     */
    public AuthStateNative(String accessToken, long expiresIn, String tokenType, String idToken,
                           String scope, String refreshToken, String sub) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.idToken = idToken;
        this.scope = scope;
        this.refreshToken = refreshToken;
        this.sub = sub;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    /**
     * Pass an absolute time in milliseconds, to match the comparison with
     * System.currentTimeMillis().
     */
    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Read-only: there is no setter, so the constructor fixes it for the life of the object.
     */
    public String getSub() {
        return sub;
    }
}

/*
 * Token failure kinds shared by IRefreshCallback and IGetAccessTokenCallback; RefreshErrorCodes
 * chooses one per HTTP status.
 */
package com.jalmenia.ecisdk.access.errors;

/**
 * Collection of possible errors when getting or refreshing the access token.
 */
public enum RefreshErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    /**
     * No session, or the refresh token was refused: the customer must log in again.
     */
    INVALID_REFRESH
}

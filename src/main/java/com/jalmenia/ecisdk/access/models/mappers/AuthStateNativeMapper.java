package com.jalmenia.ecisdk.access.models.mappers;

import android.content.Context;

import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;
import com.jalmenia.ecisdk.core.models.AuthStateNative;

/**
 * Mapper for the AuthStateNative model
 */
public class AuthStateNativeMapper {

    /**
     * Converts from a LoginNet data model to a AuthStateNative model
     *
     * @param net LoginNet data model to be converted
     * @return the resultant AuthStateNative model
     */
    public static AuthStateNative fromLoginNet(LoginNet net, String sub) {
        // The expiry instant in epoch milliseconds: now plus expires_in seconds scaled by 1000.
        long time = System.currentTimeMillis() + net.getExpiresIn() * 1000;
        return new AuthStateNative(
                net.getAccessToken(),
                time,
                net.getTokenType(),
                net.getIdToken(),
                net.getScope(),
                net.getRefreshToken(),
                sub);
    }

    /**
     * Updates the current AuthStateNative model with a RefreshResponse
     *
     * @param refreshResponse RefreshResponse to be converted
     * @return the resultant AuthStateNative model
     */
    public static AuthStateNative fromRefreshResponse(Context context, RefreshResponse refreshResponse) {
        // Works on the manager's current auth state. Each field below is overwritten with the
        // refresh response's value, and the sub passed at login is not set here.
        AuthStateManagerNative manager = AuthStateManagerNative.getInstance(context);
        AuthStateNative authState;
        authState = manager.getCurrentAuthState();
        authState.setAccessToken(refreshResponse.getAccessToken());
        // The same expiry instant as at login, so both paths store epoch milliseconds.
        authState.setExpiresIn(System.currentTimeMillis() + refreshResponse.getExpiresIn() * 1000);
        authState.setTokenType(refreshResponse.getTokenType());
        authState.setIdToken(refreshResponse.getIdToken());
        authState.setScope(refreshResponse.getScope());
        authState.setRefreshToken(refreshResponse.getRefreshToken());
        return authState;
    }
}

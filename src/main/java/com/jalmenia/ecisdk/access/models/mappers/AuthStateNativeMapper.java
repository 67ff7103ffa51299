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
    public static AuthStateNative fromLoginNet(LoginNet net, String jwks) {
        AuthStateNative authState;
        // Scaled by 1000, seconds to milliseconds; e.g. 3600 becomes 3600000.
        long time = net.getExpiresIn() * 1000;
        authState = new AuthStateNative(
                net.getAccessToken(),
                time,
                net.getTokenType(),
                net.getIdToken(),
                net.getScope(),
                net.getRefreshToken(),
                jwks);
        return authState;
    }

    /**
     * Updates the current AuthStateNative model with a RefreshResponse
     *
     * @param refreshResponse RefreshResponse to be converted
     * @return the resultant AuthStateNative model
     */
    public static AuthStateNative fromRefreshResponse(Context context, RefreshResponse refreshResponse) {
        // Works on the manager's current auth state. Each field below is overwritten with the
        // refresh response's value, and the jwks passed at login is not set here.
        AuthStateManagerNative manager = AuthStateManagerNative.getInstance(context);
        AuthStateNative authState;
        authState = manager.getCurrentAuthState();
        authState.setAccessToken(refreshResponse.getAccessToken());
        // Same 1000 scaling as at login, so both paths store milliseconds.
        authState.setExpiresIn(refreshResponse.getExpiresIn() * 1000);
        authState.setTokenType(refreshResponse.getTokenType());
        authState.setIdToken(refreshResponse.getIdToken());
        authState.setScope(refreshResponse.getScope());
        authState.setRefreshToken(refreshResponse.getRefreshToken());
        return authState;
    }
}

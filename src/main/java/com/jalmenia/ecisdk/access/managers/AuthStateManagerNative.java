/*
 * Stores an AuthStateNative as Gson JSON in its own SharedPreferences file, keeping it apart from
 * the AppAuth state. The singleton takes its Context on the first getInstance call.
 * setCurrentAuthState writes the state synchronously. getCurrentAuthState re-reads storage on each
 * call. A missing or unparsable stored value yields null. getUsername rebuilds a LoginNet from the
 * stored token fields and maps it to a domain object to read the email.
 */
package com.jalmenia.ecisdk.access.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.models.mappers.LoginNetMapper;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Manager where is stored the authStatus
 */
public class AuthStateManagerNative {


    public static final int MAX_EXPIRATION_TIME = 60000;
    private static AuthStateManagerNative instance;
    private AuthStateNative currentAuthState;
    private SharedPreferences sharedPreferences;

    private static final String SHARED_PREFERENCES_NAME = "AuthStateNative";
    private static final String KEY_STATE = "state";

    /**
     * Static lock, assigned in the constructor, which getInstance runs only once.
     */
    private static ReentrantLock sharedPreferencesLock;

    /**
     * Constructor
     * Initialize the lock object.
     */
    private AuthStateManagerNative(Context context) {
        sharedPreferencesLock = new ReentrantLock();
        // Only the Context from the first getInstance call is used; contexts passed later are
        // ignored.
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Gets the authState Instance
     *
     * @return The AuthStateManagerNative instance
     */
    public static synchronized AuthStateManagerNative getInstance(Context context) {
        if (instance == null) {
            instance = new AuthStateManagerNative(context);
        }
        return instance;
    }

    public void setCurrentAuthState(AuthStateNative authStateNative) {
        this.currentAuthState = authStateNative;
        writeState(currentAuthState);
    }

    public AuthStateNative getCurrentAuthState() {
        // Overwrites the cached field with whatever storage holds, so a value set elsewhere is
        // picked up.
        currentAuthState = readState();
        return currentAuthState;
    }

    private AuthStateNative readState() {
        sharedPreferencesLock.lock();
        try {
            String currentState = sharedPreferences.getString(KEY_STATE, null);
            if (currentState == null) {
                // No stored state yields null, so callers of getCurrentAuthState must handle null.
                return null;
            } else {
                return new Gson().fromJson(currentState, AuthStateNative.class);
            }
        } catch (JsonSyntaxException ex) {
            // Malformed JSON is also reported as null rather than thrown.
            return null;
        } finally {
            sharedPreferencesLock.unlock();
        }
    }

    private void writeState(AuthStateNative state) {
        sharedPreferencesLock.lock();
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (state == null) {
                // Storing null removes the key, so the next read returns null.
                editor.remove(KEY_STATE);
            } else {
                editor.putString(KEY_STATE, new Gson().toJson(state));
            }

            // A false result from the synchronous commit becomes an IllegalStateException, after
            // which finally still unlocks.
            if (!editor.commit()) {
                throw new IllegalStateException("Failed to write AuthState");
            }
        } finally {
            sharedPreferencesLock.unlock();
        }
    }

    public String getUsername() {
        // Requires a stored state, because a null from getCurrentAuthState fails on the first
        // getter. Each getter call re-reads and re-parses storage. The 10000 is a fixed value, not
        // read from the stored state.
        LoginNet loginNet = new LoginNet(getCurrentAuthState().getAccessToken(), 10000, getCurrentAuthState().getTokenType(), getCurrentAuthState().getIdToken(), getCurrentAuthState().getScope(), getCurrentAuthState().getRefreshToken());
        return LoginNetMapper.loginNetToDomain(loginNet).getEmail();
    }
}

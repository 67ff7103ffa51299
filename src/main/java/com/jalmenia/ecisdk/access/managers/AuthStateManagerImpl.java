/*
 * Persists an AppAuth AuthState as a JSON string under one key in a private SharedPreferences
 * file, behind a process-wide singleton. initialize must run first, because every read and write
 * goes through mPrefs. getCurrent re-reads storage on each call. The two update methods read the
 * stored state, merge the response or exception into it, then write it back through replace.
 * readState and writeState hold a shared lock. setCurrentAuthState resets the state from the
 * endpoint configuration of OpenIdManagerImpl.
 */
package com.jalmenia.ecisdk.access.managers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Manager where is stored the authStatus
 */
public class AuthStateManagerImpl implements IAuthStateManager {

    /**
     * Lazily created singleton, shared by every caller in the process.
     */
    private static IAuthStateManager instance;

    private static final String STORE_NAME = "AuthState";
    private static final String KEY_STATE = "state";

    private AuthState mCurrentAuthState;

    private SharedPreferences mPrefs;

    /**
     * Held around each storage read in readState and each write in writeState.
     */
    private final ReentrantLock mPrefsLock;

    /**
     * Constructor
     * Initialize the lock object.
     */
    private AuthStateManagerImpl() {
        mPrefsLock = new ReentrantLock();
    }

    /**
     * Gets the authStateInstance
     *
     * @return An instance from IAuthStateManager
     */
    public static synchronized IAuthStateManager getInstance() {
        if (instance == null) {
            instance = new AuthStateManagerImpl();
        }
        return instance;
    }

    /**
     * Sets the current AuthState
     */
    public void setCurrentAuthState() {
        // Starts a fresh state from the configured endpoints, dropping any stored tokens, and
        // commits it at once.
        mCurrentAuthState = new AuthState(OpenIdManagerImpl.getInstance().getAuthorizationServiceConfiguration());
        writeState(mCurrentAuthState);
    }

    @Override
    public void initialize(Context context) {
        // Must run before any other method here, since each storage access dereferences mPrefs.
        mPrefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public AuthState getCurrent() {
        // Always re-reads storage, where setCurrentAuthState and replace store the state.
        mCurrentAuthState = readState();
        return mCurrentAuthState;
    }

    @Override
    public AuthState replace(AuthState state) {
        mCurrentAuthState = state;
        writeState(state);
        return state;
    }

    @Override
    public AuthState updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        // Read-modify-write: AuthState.update merges the authorization response or exception into
        // the stored state, and replace persists the result.
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    @Override
    public AuthState updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    @Override
    public void cleanState() {
        // Uses the asynchronous apply, unlike writeState. Once the key is gone, the next
        // getCurrent returns an empty AuthState.
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        prefsEditor.remove(KEY_STATE);
        prefsEditor.apply();
    }

    private AuthState readState() {
        mPrefsLock.lock();
        try {
            String currentState = mPrefs.getString(KEY_STATE, null);
            // A missing key yields a new empty AuthState, so readState, and therefore getCurrent,
            // never returns null.
            if (currentState == null) {
                return new AuthState();
            }

            try {
                return AuthState.jsonDeserialize(currentState);
            } catch (JSONException ex) {
                return new AuthState();
            }
        } finally {
            mPrefsLock.unlock();
        }
    }

    private void writeState(AuthState state) {
        mPrefsLock.lock();
        try {
            SharedPreferences.Editor editor = mPrefs.edit();
            // A null state removes the key, so the next read produces an empty AuthState.
            if (state == null) {
                editor.remove(KEY_STATE);
            } else {
                editor.putString(KEY_STATE, state.jsonSerializeString());
            }

            // commit writes synchronously and returns false on failure, which becomes an
            // IllegalStateException. The finally block still releases the lock.
            if (!editor.commit()) {
                throw new IllegalStateException("Failed to write state to shared prefs");
            }
        } finally {
            mPrefsLock.unlock();
        }
    }
}

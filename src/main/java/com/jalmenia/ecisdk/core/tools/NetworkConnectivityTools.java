/*
 * Lazy singleton that answers whether there is an active, connected network;
 * NetworkInterceptorImpl asks it before each request.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkConnectivityTools {

    private static NetworkConnectivityTools instance;

    private final Context context;

    private NetworkConnectivityTools(Context context) {
        // The application context is kept, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads cannot create two instances; the context of the first call
     * wins and later ones are ignored.
     */
    public static synchronized NetworkConnectivityTools getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkConnectivityTools(context);
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is present but not connected, counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}

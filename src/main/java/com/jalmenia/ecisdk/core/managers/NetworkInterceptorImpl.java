/*
 * Runs on every request before anything is sent, so an offline device fails at once with an
 * IOException.
 */
package com.jalmenia.ecisdk.core.managers;

import android.content.Context;

import com.jalmenia.ecisdk.core.tools.NetworkConnectivityTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that fails a request with an IOException when the device has no network,
 * which the data sources report as no connection.
 */
public class NetworkInterceptorImpl implements Interceptor {

    private Context context;

    public NetworkInterceptorImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The connectivity check happens before chain.proceed, so no socket is opened while
        // offline.
        if (!NetworkConnectivityTools.getInstance(context).isNetworkAvailable()) {
            throw new IOException("No network available");
        }
        // Online: the request goes on down the chain unchanged.
        return chain.proceed(chain.request());
    }
}

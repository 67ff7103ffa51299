/*
 * OkHttp application interceptor that stops calls while the device reports no network and
 * otherwise tags each request with a source header when one is set.
 */
package com.jalmenia.ecisdk.core.managers;

import android.content.Context;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.tools.NetworkConnectivityTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ECIHeaderInterceptorImpl implements Interceptor {
    private final String SOURCE_HEADER = "source";
    private Context context;

    public ECIHeaderInterceptorImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (NetworkConnectivityTools.getInstance(context).isNetworkAvailable()) {
            // With no source set, the request passes through unchanged, so no empty header is
            // sent.
            if (ECISDK.source == null) {
                return chain.proceed(chain.request());
            }
            Request newRequest = chain.request().newBuilder()
                    .addHeader(SOURCE_HEADER, ECISDK.source.name())
                    .build();

            return chain.proceed(newRequest);
        } else {
            // An IOException with no message ends the call here, before any later interceptor or
            // network work runs.
            throw new IOException();
        }
    }
}

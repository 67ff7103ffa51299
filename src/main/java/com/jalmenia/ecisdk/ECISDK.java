/*
 * Holds the SDK's process-wide state as public static fields: a locale that defaults to es, the
 * access, profile, orders and user presenters, and a source value, each replaced by its setter.
 * Other code reads these fields directly. For example, the access data source reads locale when it
 * builds email links, so the setters must run before those calls. logout passes the call to the
 * access presenter and does nothing when none is set.
 */
package com.jalmenia.ecisdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.SourceECI;
import com.jalmenia.ecisdk.orders.presenter.EciOrders;
import com.jalmenia.ecisdk.profile.presenter.EciProfile;
import com.jalmenia.ecisdk.user.presenter.EciUser;

public class ECISDK {
    public static LocaleECI locale = LocaleECI.es;

    public static EciAccess access;
    public static EciProfile profile;
    public static EciOrders orders;
    public static EciUser user;
    public static SourceECI source;

    public static String SDK_INVALID_TOKEN_BROADCAST_KEY = "com.jalmenia.ecisdk.TOKEN_INVALID";
    public static String SDK_INVALID_TOKEN_BROADCAST_INTENT_KEY = "invalid_token";

    public static void setLocale(LocaleECI locale) {
        ECISDK.locale = locale;
    }

    public static void setAccess(EciAccess access) {
        ECISDK.access = access;
    }

    public static void setProfile(EciProfile profile) {
        ECISDK.profile = profile;
    }

    public static void setOrders(EciOrders orders) {
        ECISDK.orders = orders;
    }

    public static void setUser(EciUser user) {
        ECISDK.user = user;
    }

    public static void setSourceValue(SourceECI source) {
        ECISDK.source = source;
    }

    public static void logout() {
        if (access != null) {
            access.logout();
        }
    }

    /**
     * Sends a local broadcast with the SDK_INVALID_TOKEN_BROADCAST_KEY action and a true boolean
     * extra. Receivers must register with LocalBroadcastManager for that action, and the broadcast
     * stays inside the app process.
     */
    public static void sendLogoutBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(SDK_INVALID_TOKEN_BROADCAST_KEY);
        intent.putExtra(SDK_INVALID_TOKEN_BROADCAST_INTENT_KEY, true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

/*
 * Static helpers that build and send the SDK's broadcasts through LocalBroadcastManager, so only
 * receivers in this process get them.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;

/**
 * Sends the SDK's broadcasts inside the app's process.
 */
public class BroadcastManagerHelper {

    private BroadcastManagerHelper() { }

    public static void launchLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The broadcast that tells the session is no longer valid, the same that ECISDK.sendLogoutBroadcast
     * sends: SdkFormFocusActivity closes itself on it.
     */
    public static Intent createInvalidTokenBroadcast() {
        // The action is the key that receivers register for; the boolean extra marks the intent as
        // an invalid-token notice.
        Intent intent = new Intent(ECISDK.SDK_INVALID_TOKEN_BROADCAST_KEY);
        intent.putExtra(ECISDK.SDK_INVALID_TOKEN_BROADCAST_INTENT_KEY, true);
        return intent;
    }
}

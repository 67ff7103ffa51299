/*
 * Launches store URLs in a Custom Tab from any context.
 */
package com.jalmenia.ecisdk.core.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens web pages of the store in a Custom Tab.
 */
public class ChromeCustomTabHelper {

    /**
     * Opens the URL in a Custom Tab, or in the browser when none supports Custom Tabs. From a
     * context that is not an activity the tab starts in a new task. Without any app able to open
     * the URL nothing is shown.
     */
    public static void tryChromeCustomTab(Context context, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, or the start throws.
        if (!(context instanceof Activity)) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The failure is only logged, and the caller is not told that the page did not open.
            e.printStackTrace();
        }
    }
}

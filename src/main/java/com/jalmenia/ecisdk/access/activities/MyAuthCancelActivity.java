/*
 * Handles the cancel redirect of an AppAuth authorization. It reads any AuthorizationResponse from
 * the launching intent only to choose a log message. In both cases it starts the error redirect
 * intent held by the OpenIdManagerImpl singleton.
 */
package com.jalmenia.ecisdk.access.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.jalmenia.ecisdk.access.managers.IOpenIdManager;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;

import net.openid.appauth.AuthorizationResponse;

public class MyAuthCancelActivity extends Activity {


    private final String TAG = MyAuthCancelActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthorizationResponse resp = AuthorizationResponse.fromIntent(this.getIntent());

        IOpenIdManager mOpenIdManager = OpenIdManagerImpl.getInstance();

        // A non-null response only changes the log line, and neither branch passes the response
        // on.
        if (resp != null) {
            Log.i(TAG, "authorization completed Error Activity");
            // Start the resource with the corresponding Intent
            startActivity(mOpenIdManager.getErrorIntentRedirect());

        } else {
            Log.i(TAG, "authorization failed, check ex for more details");
            // Start the resource with the corresponding Intent
            startActivity(mOpenIdManager.getErrorIntentRedirect());

        }

    }

}

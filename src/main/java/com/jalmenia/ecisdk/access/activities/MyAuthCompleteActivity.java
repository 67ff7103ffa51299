/*
 * Finishes an AppAuth authorization redirect. It records the response or exception from the intent
 * in the auth state manager, then, if a response came back, has the OpenId manager run the token
 * request. The token result is recorded too, and the activity starts either the success intent,
 * with new-task and clear-task flags, or the error intent. Both managers are singletons, so their
 * redirect intents and state must be set up before this activity is launched.
 */
package com.jalmenia.ecisdk.access.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalmenia.ecisdk.access.managers.AuthStateManagerImpl;
import com.jalmenia.ecisdk.access.managers.IAuthStateManager;
import com.jalmenia.ecisdk.access.managers.IOpenIdManager;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public class MyAuthCompleteActivity extends Activity {


    private final String TAG = MyAuthCompleteActivity.class.getName();


    private IOpenIdManager mOpenIdManager;
    private IAuthStateManager authStateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mOpenIdManager = OpenIdManagerImpl.getInstance();
        authStateManager = AuthStateManagerImpl.getInstance();

        AuthorizationResponse mAuthResponse = AuthorizationResponse.fromIntent(this.getIntent());
        AuthorizationException mAuthException = AuthorizationException.fromIntent(this.getIntent());

        // The state is updated before branching, so a failed authorization's exception is stored
        // even though no token request follows.
        authStateManager.updateAfterAuthorization(mAuthResponse, mAuthException);

        if (mAuthResponse != null) {
            // 1 - An authorization response has been received and a code can be exchanged.
            Log.i(TAG, "authorization completed");

            mOpenIdManager.performTokenRequest(mAuthResponse, new AuthorizationService.TokenResponseCallback() {
                @Override
                public void onTokenRequestCompleted(TokenResponse response, AuthorizationException ex) {

                    if (response != null) {
                        authStateManager.updateAfterTokenResponse(response, ex);
                        mOpenIdManager.getSuccessIntentRedirect().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        // Start the resource with the corresponding Intent
                        startActivity(mOpenIdManager.getSuccessIntentRedirect());
                    } else {
                        // A null token response is still passed to the state manager with the
                        // exception, so the failure is recorded before the error intent starts.
                        authStateManager.updateAfterTokenResponse(null, ex);
                        // Start the resource with the corresponding Intent
                        startActivity(mOpenIdManager.getErrorIntentRedirect());
                    }

                }
            });

        } else {
            // 2 - The authorization request failed.
            Log.i(TAG, "authorization failed, check ex for more details");
            // Start the resource with the corresponding Intent
            startActivity(mOpenIdManager.getErrorIntentRedirect());

        }

    }


}

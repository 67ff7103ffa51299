/*
 * On creation, restarts the access flow through ECISDK.access with request code 11, so
 * ECISDK.access must already be non-null.
 */
package com.jalmenia.ecisdk.access.activities;

import android.app.Activity;
import android.os.Bundle;

import com.jalmenia.ecisdk.ECISDK;

public class EmailVerifiedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ECISDK.access.startEciAccessActivityForResult(11, EmailVerifiedActivity.this);
    }
}

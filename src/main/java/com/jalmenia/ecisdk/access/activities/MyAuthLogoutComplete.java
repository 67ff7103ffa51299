/*
 * An activity whose creation runs only the base Activity setup, with no redirect, state change or
 * result.
 */
package com.jalmenia.ecisdk.access.activities;

import android.app.Activity;
import android.os.Bundle;

import com.jalmenia.ecisdk.access.managers.IOpenIdManager;

public class MyAuthLogoutComplete extends Activity {

    private IOpenIdManager openIdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

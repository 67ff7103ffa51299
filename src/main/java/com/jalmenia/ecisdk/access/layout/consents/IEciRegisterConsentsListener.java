/*
 * The fragment pulls the RegisterRequest from the host instead of keeping its own, and reports
 * success through one of two methods chosen by its mode.
 */
package com.jalmenia.ecisdk.access.layout.consents;

import com.jalmenia.ecisdk.access.requests.RegisterRequest;

/**
 * Implemented by the activity hosting EciRegisterConsentsFragment: it supplies the request built
 * in the earlier sign-up steps and hears when the last step succeeded.
 */
public interface IEciRegisterConsentsListener {

    RegisterRequest getRegisterRequest();

    /**
     * The user was registered (mode 0).
     */
    void onRegisterSuccess();

    /**
     * The consents were sent (mode 1).
     */
    void onSendConsentsSuccess();
}

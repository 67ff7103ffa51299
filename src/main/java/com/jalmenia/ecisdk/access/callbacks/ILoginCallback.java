/*
 * The LoginErrors value passed to onFailure tells a wrong password (INCORRECT_LOGIN) from an
 * unvalidated e-mail (EMAIL_NOT_VALIDATED).
 */
package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.responses.LoginResponse;

/**
 * Receives the logged-in customer, or the login errors.
 */
public interface ILoginCallback {
    void onSuccess(LoginResponse loginResponse);

    void onFailure(LoginErrors loginErrors);
}

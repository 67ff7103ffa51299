/*
 * The host app's register callback; onFailure reports ALREADY_REGISTERED when the e-mail belongs
 * to a customer, and otherwise a connection or response problem.
 */
package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.responses.RegisterNet;

/**
 * Receives the registered customer, or the register errors.
 */
public interface IRegisterCallback {
    void onSuccess(RegisterNet registerNet);

    void onFailure(RegisterErrors registerErrors);
}

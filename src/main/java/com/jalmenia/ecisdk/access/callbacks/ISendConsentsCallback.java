/*
 * onSuccess gets the server's ConfirmResponse; onFailure gives a ConsentsErrors value,
 * INVALID_TOKEN when the bearer token was refused.
 */
package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.ConsentsErrors;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;

/**
 * Receives the server's confirmation that the consents were stored, or the consents errors.
 */
public interface ISendConsentsCallback {
    void onSuccess(ConfirmResponse data);

    void onFailure(ConsentsErrors error);
}

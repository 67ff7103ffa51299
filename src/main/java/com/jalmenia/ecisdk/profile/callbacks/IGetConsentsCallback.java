/*
 * Implemented by the caller. Only onFailure signals a failed request, so the second argument of
 * onSuccess is extra detail and should be checked for null before use.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetConsentsErrors;
import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;

/**
 * Receives the customer's consents, or the error of that request. On success the second argument
 * is the detail registered for the success status, normally null.
 */
public interface IGetConsentsCallback {
    void onSuccess(ConsentsResponse consents, GetConsentsErrors errors);

    void onFailure(GetConsentsErrors errors);
}

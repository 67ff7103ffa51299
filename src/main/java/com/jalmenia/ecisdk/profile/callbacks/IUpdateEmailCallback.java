/*
 * Implemented by the caller. Success carries the shared core GenericResponse rather than a
 * profile-specific type, and failures an UpdateEmailErrors constant.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;

/**
 * Receives the answer to an e-mail change, or the error of that request.
 */
public interface IUpdateEmailCallback {
    void onSuccess(GenericResponse response);

    void onFailure(UpdateEmailErrors errors);
}

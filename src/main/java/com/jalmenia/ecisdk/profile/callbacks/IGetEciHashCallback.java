/*
 * Implemented by the caller. The hash arrives wrapped in an EciHashResponse, and a failure as one
 * EciHashErrors constant.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.EciHashErrors;
import com.jalmenia.ecisdk.profile.models.EciHashResponse;

/**
 * Receives the hash the server computed for an ECI card, or the error of that request.
 */
public interface IGetEciHashCallback {
    void onSuccess(EciHashResponse response);

    void onFailure(EciHashErrors errors);
}

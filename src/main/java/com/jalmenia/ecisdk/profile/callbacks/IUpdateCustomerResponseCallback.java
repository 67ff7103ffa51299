/*
 * Implemented by the caller. Success carries an UpdateUserResponse, and a failure one
 * UpdatePersonalDataErrors constant.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;

/**
 * Receives the answer to a personal data update, or the error of that request.
 */
public interface IUpdateCustomerResponseCallback {
    void onSuccess(UpdateUserResponse response);

    void onFailure(UpdatePersonalDataErrors errors);
}

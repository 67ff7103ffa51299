/*
 * Shared by phone add, update and delete. Implementers must accept a null phone in onSuccess,
 * because a delete passes none.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.models.PhoneData;

/**
 * Receives the phone stored by an add or update (null after a delete), or the error of the change.
 */
public interface ISetPhoneCallback {
    void onSuccess(PhoneData phone);

    void onFailure(SetPhoneErrors errors);
}

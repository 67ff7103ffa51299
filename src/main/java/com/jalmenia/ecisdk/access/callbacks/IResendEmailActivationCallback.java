/*
 * onSuccess carries no data; EMAIL_ALREADY_VALIDATED on failure means no new mail is needed.
 */
package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;

/**
 * Told whether the activation e-mail was sent again.
 */
public interface IResendEmailActivationCallback {
    void onSuccess();

    void onFailure(ResendEmailValidationErrors errors);
}

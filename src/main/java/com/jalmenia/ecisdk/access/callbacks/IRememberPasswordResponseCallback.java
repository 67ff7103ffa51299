/*
 * onSuccess carries no data; onFailure tells why, for example EMAIL_NOT_EXIST for an unknown
 * address.
 */
package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;

/**
 * Told whether the e-mail to set a new password was sent.
 */
public interface IRememberPasswordResponseCallback {
    void onSuccess();

    void onFailure(RememberPasswordErrors errors);
}

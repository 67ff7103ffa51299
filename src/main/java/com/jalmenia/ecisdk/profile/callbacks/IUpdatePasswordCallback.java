package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;

/**
 * Callback that send the change password customer result
 */
public interface IUpdatePasswordCallback {
    /**
     * At the request of the user password change returns successfully, without contents
     */
    void onSuccess();

    /**
     * Description of the possible errors returned by the request
     * @param errors
     */
    void onFailure(UpdatePasswordErrors errors);
}

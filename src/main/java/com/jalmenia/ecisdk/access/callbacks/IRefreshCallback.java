/*
 * onSuccess carries the RefreshResponse with the new tokens; onFailure gives a RefreshErrors
 * value, the same enum that IGetAccessTokenCallback reports.
 */
package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;

/**
 * Receives the new tokens of a refresh call, or its errors.
 */
public interface IRefreshCallback {
    void onSuccess(RefreshResponse response);

    void onFailure(RefreshErrors error);
}

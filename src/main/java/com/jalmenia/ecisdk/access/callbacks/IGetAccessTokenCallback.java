/*
 * onSuccess hands over the bare token string; onError gives a RefreshErrors value, where
 * INVALID_REFRESH means the customer must log in again.
 */
package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;

/**
 * Receives the current access token (refreshed first when it had expired), or why none is available.
 */
public interface IGetAccessTokenCallback {
    void onSuccess(String accessToken);

    void onError(RefreshErrors error);
}

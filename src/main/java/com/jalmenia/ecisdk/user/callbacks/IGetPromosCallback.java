/*
 * Callback that IUserDataSource.getPromos answers through; the PromosData it receives holds the
 * list, read with getPromos.
 */
package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.user.models.PromosData;

/**
 * Receives the user's promos.
 */
public interface IGetPromosCallback {
    void onSuccess(PromosData promos);

    /** The access token could not be had, so the request was not made */
    void onFailure(RefreshErrors error);
}

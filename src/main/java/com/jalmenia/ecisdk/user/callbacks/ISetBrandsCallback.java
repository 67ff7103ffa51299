/*
 * Callback that IUserDataSource.setBrands answers through; success carries no value, because the
 * caller already holds the saved list.
 */
package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;

/**
 * Told when the user's brands have been saved.
 */
public interface ISetBrandsCallback {
    void onSuccess();

    /** The access token could not be had, so the request was not made */
    void onFailure(RefreshErrors error);
}

/*
 * Callback that IUserDataSource.getBrands answers through; RefreshErrors comes from the access
 * package.
 */
package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.user.models.BrandsData;

/**
 * Receives the user's brands.
 */
public interface IGetBrandsCallback {
    void onSuccess(BrandsData brands);

    /** The access token could not be had, so the request was not made */
    void onFailure(RefreshErrors error);
}

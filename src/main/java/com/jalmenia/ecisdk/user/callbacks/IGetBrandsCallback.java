package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.user.models.BrandsData;

/**
 * Receives the user's brands.
 */
public interface IGetBrandsCallback {
    void onSuccess(BrandsData brands);
}

package com.jalmenia.ecisdk.user.callbacks;

/**
 * Told when the user's brands have been saved.
 */
public interface ISetBrandsCallback {
    void onSuccess();
}

/*
 * Callback that IUserDataSource.getFavorites answers through; the success value wraps the list,
 * which the caller reads with getFavorites.
 */
package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.user.models.FavoritesData;

/**
 * Receives the user's favorites.
 */
public interface IGetFavoritesCallback {
    void onSuccess(FavoritesData favorites);

    /** The access token could not be had, so the request was not made */
    void onFailure(RefreshErrors error);
}

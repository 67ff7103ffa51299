package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.user.models.FavoritesData;

/**
 * Receives the user's favorites.
 */
public interface IGetFavoritesCallback {
    void onSuccess(FavoritesData favorites);
}

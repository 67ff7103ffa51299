/*
 * Gson wrapper for the favourites list; getFavorites is null when the JSON lacks the favorites
 * key.
 */
package com.jalmenia.ecisdk.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's favourite products, under "favorites".
 */
public class FavoritesData {

    @SerializedName("favorites")
    private List<FavoriteData> favorites;

    public List<FavoriteData> getFavorites() {
        return favorites;
    }
}

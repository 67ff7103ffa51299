/*
 * Gson wrapper for the promo list; getPromos is null when the JSON lacks promos.
 */
package com.jalmenia.ecisdk.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's promos, under "promos".
 */
public class PromosData {

    @SerializedName("promos")
    private List<PromoData> promos;

    public List<PromoData> getPromos() {
        return promos;
    }
}

/*
 * Gson wrapper for the brand list; getBrands is null when the JSON has no brands key.
 */
package com.jalmenia.ecisdk.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The brands the user can follow, each with its status, under "brands".
 */
public class BrandsData {

    @SerializedName("brands")
    private List<BrandData> brands;

    public List<BrandData> getBrands() {
        return brands;
    }
}

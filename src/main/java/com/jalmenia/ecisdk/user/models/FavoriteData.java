/*
 * Gson model of one favourite product, with the id under the JSON key _id; every field is a
 * String, and a key missing from the JSON leaves its getter null.
 */
package com.jalmenia.ecisdk.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * One favourite product. The price is display text such as "30 €".
 */
public class FavoriteData {

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("brand")
    private String brand;

    @SerializedName("image")
    private String image;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Text to show as it is; it can't be summed or compared as a number without parsing.
     */
    public String getPrice() {
        return price;
    }
}

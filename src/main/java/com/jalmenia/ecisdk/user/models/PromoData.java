/*
 * Gson model of one promo, with the id under the JSON key _id; title, subtitle and header are
 * separate texts, every field is a String, and each is null when its key is missing.
 */
package com.jalmenia.ecisdk.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * One promo. The discount is display text such as "-50%" or "10€".
 */
public class PromoData {

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("header")
    private String header;

    @SerializedName("discount")
    private String discount;

    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Display text holding a percentage or an amount, so it is not parsed into a number here.
     */
    public String getDiscount() {
        return discount;
    }

    public String getImage() {
        return image;
    }
}

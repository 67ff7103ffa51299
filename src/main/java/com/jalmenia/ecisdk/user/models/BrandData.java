/*
 * Gson model of one brand, filled from the JSON keys named by @SerializedName; the id comes from
 * the key _id, and a key missing from the JSON leaves its getter null.
 */
package com.jalmenia.ecisdk.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * One brand. Its status is "ON" when the user follows it and "OFF" otherwise.
 */
public class BrandData {

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private String status;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A plain string, so callers compare it with ON rather than test a flag.
     */
    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}

/*
 * Gson model of one notification, with its id under _id. All fields are Strings except read, which
 * Gson sets from a JSON boolean and leaves false when the key is missing.
 */
package com.jalmenia.ecisdk.user.models;

import com.google.gson.annotations.SerializedName;

/**
 * One notification, with whether the user has read it. The date is plain text such as
 * "12/11/2017".
 */
public class NotificationData {

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("read")
    private boolean read;

    @SerializedName("description")
    private String description;

    @SerializedName("date")
    private String date;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isRead() {
        return read;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Text, not a parsed date, so sorting by it gives string order, not date order.
     */
    public String getDate() {
        return date;
    }
}

/*
 * Gson wrapper for the notifications list; getNotifications is null when the JSON lacks the
 * notifications key.
 */
package com.jalmenia.ecisdk.user.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's notifications, under "notifications".
 */
public class NotificationsData {

    @SerializedName("notifications")
    private List<NotificationData> notifications;

    public List<NotificationData> getNotifications() {
        return notifications;
    }
}

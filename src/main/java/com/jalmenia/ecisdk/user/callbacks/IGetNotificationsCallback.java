package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.user.models.NotificationsData;

/**
 * Receives the user's notifications.
 */
public interface IGetNotificationsCallback {
    void onSuccess(NotificationsData notifications);
}

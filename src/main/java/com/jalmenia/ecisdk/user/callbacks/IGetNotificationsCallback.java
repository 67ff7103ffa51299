/*
 * Callback that IUserDataSource.getNotifications answers through; success hands over the
 * NotificationsData wrapper, whose getNotifications gives the list of items.
 */
package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.user.models.NotificationsData;

/**
 * Receives the user's notifications.
 */
public interface IGetNotificationsCallback {
    void onSuccess(NotificationsData notifications);

    /** The access token could not be had, so the request was not made */
    void onFailure(RefreshErrors error);
}

package com.jalmenia.ecisdk.user.callbacks;

import com.jalmenia.ecisdk.user.models.PromosData;

/**
 * Receives the user's promos.
 */
public interface IGetPromosCallback {
    void onSuccess(PromosData promos);
}

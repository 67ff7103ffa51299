/*
 * Has no failure method, so implementers only ever receive the success list.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import java.util.List;

/**
 * Receives the way types as the text shown for the SDK locale.
 */
public interface IGetWayTypesCallback {
    void onSuccess(List<String> wayTypes);
}

/*
 * Callback that a cloud call reports to: on success it gets the parsed body with its headers, on
 * failure only a value of the call's own error enum.
 */
package com.jalmenia.ecisdk.core.callbacks;

import okhttp3.Headers;

/**
 * Receives the outcome of a cloud call run by BaseCloudDataSource.executeCall.
 *
 * @param <T> type of the response body
 * @param <E> error enum of the call
 */
public interface ICloudDataSourceBaseCallback<T, E extends Enum<E>> {

    /**
     * @param body        the parsed body, null for an empty one
     * @param cloudErrors the detail registered for the success status, usually null
     * @param headers     the response headers (e.g. the ETag)
     */
    void onSuccess(T body, E cloudErrors, Headers headers);

    /**
     * Gets only the mapped error value; no body or headers reach this path.
     */
    void onError(E cloudErrors);
}

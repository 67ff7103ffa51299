/*
 * Has a single onResponse method rather than separate success and failure methods, so the outcome
 * of each part must be read from the response.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;

/**
 * Receives, once every requested part of a customer update has answered, one response holding the
 * result or error of each part.
 */
public interface IUpdateCustomerCallback {
    void onResponse(UpdateCustomerResponse response);
}

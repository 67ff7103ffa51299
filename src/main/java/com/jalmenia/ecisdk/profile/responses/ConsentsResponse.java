/*
 * Gson fills the list from the "consents" key, and getConsents returns that list itself, or null
 * when the answer has no such key.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.access.models.ConsentsInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The consents the customer has answered, in the form they are sent by the access consents call.
 */
public class ConsentsResponse {
    @SerializedName("consents")
    private List<ConsentsInfo> consents;

    public List<ConsentsInfo> getConsents() {
        return consents;
    }
}

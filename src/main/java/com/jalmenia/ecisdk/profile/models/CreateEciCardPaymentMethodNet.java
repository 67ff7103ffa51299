/*
 * Adds to the bank card answer the tags as a JSON array of strings, unlike the update answer,
 * which receives them as one string.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the creation of an ECI card: the stored payment method, as for any card, with its
 * tags, which tell whether it became the main one.
 */
public class CreateEciCardPaymentMethodNet extends CreatePaymentMethodNet {

    @SerializedName("tags")
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }
}

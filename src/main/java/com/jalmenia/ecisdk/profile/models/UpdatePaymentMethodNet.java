/*
 * Tags are a plain String here, and the base class has no tags field, so only this one is mapped.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a payment method update: the stored method, with the fields of a created one. Its
 * tags come back as one comma-joined string, the form the update request sends them in.
 */
public class UpdatePaymentMethodNet extends CreatePaymentMethodNet {

    @SerializedName("tags")
    private String tags;

    public String getTags() {
        return tags;
    }
}

/*
 * Entries are typed as plain Object, so Gson keeps each consent as a generic map or value instead
 * of a model class.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the payment consents request: the consents the customer has given, under "consents".
 * Only their number is read, not their content.
 */
public class PaymentConsentsNet {

    @SerializedName("consents")
    private List<Object> consentsList;

    public List<Object> getConsentsList() {
        return consentsList;
    }
}

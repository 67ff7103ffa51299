package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the creation of an ECI card: the stored payment method with its tags, which tell
 * whether it became the main one.
 */
public class CreateEciCardPaymentMethodNet {

    @SerializedName("id")
    private String identifier;

    @SerializedName("alias")
    private String alias;

    @SerializedName("type")
    private String type;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("bin")
    private String bin;

    @SerializedName("mask")
    private String mask;

    @SerializedName("method")
    private String method;

    @SerializedName("tags")
    private List<String> tags;

    public String getIdentifier() {
        return identifier;
    }

    public String getAlias() {
        return alias;
    }

    public String getType() {
        return type;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBin() {
        return bin;
    }

    public String getMask() {
        return mask;
    }

    public String getMethod() {
        return method;
    }

    public List<String> getTags() {
        return tags;
    }
}

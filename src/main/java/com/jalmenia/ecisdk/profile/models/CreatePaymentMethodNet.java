/*
 * Read-only holder that Gson fills from the creation answer. It is also the base of the ECI card
 * answer and the update answer, each of which adds tags in its own JSON shape.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the creation of a bank card: the stored payment method, without its tags.
 */
public class CreatePaymentMethodNet {

    /**
     * The JSON key is "id" but the field has another name, so the annotation, not the field name,
     * decides the mapping.
     */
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
}

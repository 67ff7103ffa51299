/*
 * Read-only Gson target with no setters. It has the same fields as a created method plus tags as a
 * string array, and type, method and tags are kept as raw strings rather than the enum types they
 * correspond to.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payment method as the payment methods service lists it (and as the customer's "payments"
 * relation holds it). Type is the wire value of PaymentMethodType, method the code of
 * BankCardType, and tags may hold the values of PaymentMethodTag.
 */
public class PaymentMethodNet {

    @SerializedName("id")
    private String id;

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

    /**
     * This is a JSON array of strings here. A missing key leaves the list null, so code that
     * checks for a tag must allow for that.
     */
    @SerializedName("tags")
    private List<String> tags;

    public String getId() {
        return id;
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

/*
 * A Gson model with public fields that the caller sets directly; the JSON keys differ from some
 * field names, e.g. putConsents is sent as consents.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the register call: the password, the customer, the consents given while registering and
 * the activation e-mail's link.
 */
public class InnerRegisterRequest {

    @SerializedName("password")
    public String password;

    @SerializedName("customer")
    public CustomerRequest mCustomerData;

    @SerializedName("consents")
    public InnerConsentsRequest putConsents;

    /**
     * Stays null when the return URL could not be built.
     */
    @SerializedName("email")
    public Email email;
}

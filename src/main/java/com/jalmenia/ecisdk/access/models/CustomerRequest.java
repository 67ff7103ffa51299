/*
 * A write-only Gson model: setters fill it and Gson turns it into the JSON customer object, with
 * each field under its SerializedName key.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * The customer part of a register request. Legal name, document and treatment stay null (and are
 * left out of the JSON) unless a document is given.
 */
public class CustomerRequest {

    @SerializedName("given_name")
    private String givenName;

    /**
     * Both last names joined with ';'.
     */
    @SerializedName("family_name")
    private String familyName;

    @SerializedName("legal_name")
    private String legalName;

    @SerializedName("treatment")
    private String treatment;

    @SerializedName("document")
    private Document document;

    /**
     * Sent under the key username, which differs from the field name.
     */
    @SerializedName("username")
    private UserNameNet userNameNet;

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    /**
     * The caller must join the last names with ';' before passing them, e.g. "García;López"; this
     * setter does no joining.
     */
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    /**
     * Set only when a document is given, together with legal name and treatment; otherwise all
     * three are omitted.
     */
    public void setDocument(Document document) {
        this.document = document;
    }

    public void setUserNameNet(UserNameNet userNameNet) {
        this.userNameNet = userNameNet;
    }
}

/*
 * A Gson model of one consent entry whose SerializedName keys set the JSON names, so language is
 * written as text_language.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * One consent the customer answered: its code and text version, the answer and the language of
 * the text shown.
 */
public class ConsentsInfo {

    @SerializedName("code")
    private String code;

    @SerializedName("text_version")
    private String textVersion;

    @SerializedName("accepted")
    private boolean accepted;

    @SerializedName("text_language")
    private String language;

    /**
     * All four values are fixed here; the class has no setters.
     */
    public ConsentsInfo(String code, String textVersion, boolean accepted, String language) {
        this.code = code;
        this.textVersion = textVersion;
        this.accepted = accepted;
        this.language = language;
    }

    public String getCode() {
        return code;
    }

    public String getTextVersion() {
        return textVersion;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public String getLanguage() {
        return language;
    }
}

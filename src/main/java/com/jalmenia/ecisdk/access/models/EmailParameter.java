/*
 * A write-only Gson model filled through its setters, with each field sent under its
 * SerializedName key, so templateParameters goes out as template_params.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * The link that an e-mail sent by the server carries: the page to open, its template parameters
 * (e.g. "locale=es&back_to=/") and the locale of the mail.
 */
public class EmailParameter {

    @SerializedName("url")
    private String url;

    @SerializedName("template_params")
    private String templateParameters;

    @SerializedName("locale")
    private String locale;

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Taken as one preformatted query-style string; no encoding or joining happens here.
     */
    public void setTemplateParameters(String templateParameters) {
        this.templateParameters = templateParameters;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}

/*
 * Gson turns the "form_data" JSON object into a map of form field name to value, kept beside the
 * page URL they are posted to.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Answer of the Redsys URL request: the gateway page and the form fields to post to it.
 */
public class RedsysInfoNet {

    @SerializedName("url")
    private String url;

    @SerializedName("form_data")
    private Map<String, String> formData;

    public String getUrl() {
        return url;
    }

    public Map<String, String> getFormData() {
        return formData;
    }
}

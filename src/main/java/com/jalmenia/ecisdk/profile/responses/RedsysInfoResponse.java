/*
 * Pairs the page URL with the form fields to post. Both are stored as given, and getFormData
 * returns that same map rather than a copy.
 */
package com.jalmenia.ecisdk.profile.responses;

import java.util.Map;

/**
 * The Redsys card page to open and the form fields to post to it.
 */
public class RedsysInfoResponse {

    private String url;
    private Map<String, String> formData;

    public RedsysInfoResponse(String url, Map<String, String> formData) {
        this.url = url;
        this.formData = formData;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getFormData() {
        return formData;
    }
}

package com.jalmenia.ecisdk.access.models;

import android.net.Uri;

import com.jalmenia.ecisdk.ECISDK;
import com.google.gson.annotations.SerializedName;

import java.net.URL;

/**
 * Class for all email data necessary to send information to the backend, such as the url to return
 * links or locale specification. It must be generated with the current app locale.
 */
public class Email {

    @SerializedName("url")
    private String url;

    @SerializedName("locale")
    private String locale;

    @SerializedName("template_params")
    private String templateParams;

    /**
     *
     * Constructor for the class
     * @param url The url to return after the user verifies his email
     */
    public Email(URL url) {
        // Only the es and pt locales set locale and url. Any other value leaves both null, and the
        // template params then embed the text null as the locale.
        switch (ECISDK.locale) {
            case es:
                locale = "es";
                this.url = "https://account-es.example/activacion-registro";
                break;
            case pt:
                locale = "pt";
                this.url = "https://account-pt.example/activacion-registro";
                break;
        }
        // The return address is appended encoded, so its own query stays one value, e.g.
        // locale=es&back_to= followed by the encoded URL text. A null url throws
        // NullPointerException here.
        templateParams = "locale=" + locale + "&back_to=" + Uri.encode(url.toString());

    }

    /**
     * Getter for the template params
     * @return The parameters of the url to return after the user verifies his email
     */
    public String getTemplateParams() {
        return templateParams;
    }

    /**
     * Setter for the template params
     * @param templateParams in format url_field=url_param&url_field=url_param
     */
    public void setTemplateParams(String templateParams) {
        // Replaces the whole string built in the constructor; locale and url are not updated to
        // match.
        this.templateParams = templateParams;
    }

    /**
     * Getter for the current locale
     * @return The current locale
     */
    @SuppressWarnings("unused")
    public String getLocale() {
        return locale;
    }

    /**
     * Setter for the url locale
     * @param locale in format ISO 639-1 or ISO 639-2 Alfa 3
     */
    @SuppressWarnings("unused")
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Getter to obtain the url to return after the user verifies his email
     * @return The url to return after the user verifies his email
     */
    @SuppressWarnings("unused")
    public String getUrl() {
        return url;
    }

    /**
     * Setter to set the url
     * @param url The url to return to
     */
    @SuppressWarnings("unused")
    public void setUrl(String url) {
        this.url = url;
    }
}

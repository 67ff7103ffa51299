/*
 * Set once by the constructor and exposed only through getters. None of the three values is
 * checked, so null URLs or a null locale pass through unchanged to whoever reads them.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.profile.models.enums.RedsysLocale;

/**
 * Asks for the Redsys card page: the URLs the page sends the browser to when the card is accepted
 * (OK) or not (KO), and the page's language.
 */
public class GetRedsysUrlRequest {
    private String urlOK;
    private String urlKO;
    private RedsysLocale redsysLocale;

    public GetRedsysUrlRequest(String urlOK, String urlKO, RedsysLocale redsysLocale) {
        this.urlOK = urlOK;
        this.urlKO = urlKO;
        this.redsysLocale = redsysLocale;
    }

    public String getUrlOK() {
        return urlOK;
    }

    public String getUrlKO() {
        return urlKO;
    }

    public RedsysLocale getRedsysLocale() {
        return redsysLocale;
    }
}

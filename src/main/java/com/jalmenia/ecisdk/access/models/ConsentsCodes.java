/*
 * Each constant carries the code string that is sent for it.
 */
package com.jalmenia.ecisdk.access.models;

/**
 * Codes of the consents a customer gives: the GDPR terms and the advertising.
 */
public enum ConsentsCodes {
    ACCEPT_GDPR("GDPR"),
    ACCEPT_ADVERTISING("ADVERTISING");

    /**
     * The wire value, e.g. ACCEPT_GDPR gives "GDPR".
     */
    private final String code;

    ConsentsCodes(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

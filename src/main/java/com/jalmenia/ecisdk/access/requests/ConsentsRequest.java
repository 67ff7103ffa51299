/*
 * An immutable value holding one flag; true means the customer accepts advertising.
 */
package com.jalmenia.ecisdk.access.requests;

/**
 * The consents a host app or screen sends for a logged-in customer: the advertising choice.
 */
public class ConsentsRequest {

    private boolean acceptAdvertisement;

    public ConsentsRequest(boolean acceptAdvertisement) {
        this.acceptAdvertisement = acceptAdvertisement;
    }

    public boolean isAcceptAdvertisement() {
        return acceptAdvertisement;
    }
}

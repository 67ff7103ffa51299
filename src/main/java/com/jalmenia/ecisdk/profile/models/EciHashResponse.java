/*
 * Holder whose hash is set once in the constructor and has no setter.
 */
package com.jalmenia.ecisdk.profile.models;

/**
 * Hash the server computed for an ECI card, handed to the caller of getEciHash.
 */
public class EciHashResponse {

    private String hash;

    public EciHashResponse(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}

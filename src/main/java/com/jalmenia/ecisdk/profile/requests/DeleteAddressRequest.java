/*
 * Holds the identifier given to the constructor unchanged; nothing is checked, so null or empty
 * values pass straight through.
 */
package com.jalmenia.ecisdk.profile.requests;

/**
 * Identifies the customer address to delete.
 */
public class DeleteAddressRequest {
    private String identifier;

    public DeleteAddressRequest(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}

/*
 * Stores the customer's e-mail and the identifier of the changed address exactly as given; neither
 * value is checked for null or format.
 */
package com.jalmenia.ecisdk.profile.requests;

/**
 * Asks for the activation e-mail of a changed address to be sent again to the customer's e-mail.
 */
public class ResendAddressActivationEmailRequest {
    private String email;
    private String addressId;

    public ResendAddressActivationEmailRequest(String email, String addressId) {
        this.email = email;
        this.addressId = addressId;
    }

    public String getEmail() {
        return email;
    }
}

/*
 * Gson serialises the card number under "card_number"; the constructor is the only thing that sets
 * it, and nothing reads it back.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the ECI card hash request: the card number the hash is computed for.
 */
public class GetEciHashRequest {
    @SerializedName("card_number")
    private String cardNumber;

    public GetEciHashRequest(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}

/*
 * Read-only Gson target for the authorization answer. Besides the card fields it carries a result
 * code and a card country, all kept as the strings received, with no parsing or checks here.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Redsys authorization: the card the gateway accepted, as the reference the store
 * charges it by, its expiry date, bin and masked number.
 */
public class RedsysAuthorizationNet {

    @SerializedName("result_code")
    private String resultCode;

    @SerializedName("card_reference")
    private String cardReference;

    @SerializedName("card_country")
    private String cardCountry;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("bin")
    private String bin;

    @SerializedName("masked_card")
    private String maskedCard;

    /**
     * Holds whatever the answer puts under "card_number"; the masked form travels separately under
     * "masked_card".
     */
    @SerializedName("card_number")
    private String cardNumber;

    public String getResultCode() {
        return resultCode;
    }

    public String getCardReference() {
        return cardReference;
    }

    public String getCardCountry() {
        return cardCountry;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBin() {
        return bin;
    }

    public String getMaskedCard() {
        return maskedCard;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}

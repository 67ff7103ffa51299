/*
 * Stores the seven values the constructor receives, unchecked and in parameter order. Getters
 * expose the card reference, expiration date, bin and masked card. Because every parameter is a
 * String, swapping two arguments still compiles, so each call must keep the order resultCode,
 * cardReference, cardCountry, expirationDate, bin, maskedCard, cardNumber.
 */
package com.jalmenia.ecisdk.profile.responses;

/**
 * The card Redsys authorized, from which the bank card's create request is built.
 */
public class RedsysAuthorizationResponse {

    private String resultCode;
    private String cardReference;
    private String cardCountry;
    private String expirationDate;
    private String bin;
    private String maskedCard;
    private String cardNumber;

    public RedsysAuthorizationResponse(String resultCode, String cardReference, String cardCountry, String expirationDate, String bin, String maskedCard, String cardNumber) {
        this.resultCode = resultCode;
        this.cardReference = cardReference;
        this.cardCountry = cardCountry;
        this.expirationDate = expirationDate;
        this.bin = bin;
        this.maskedCard = maskedCard;
        this.cardNumber = cardNumber;
    }

    public String getCardReference() {
        return cardReference;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getBin() {
        return bin;
    }

    public String getMaskedCard() {
        return maskedCard;
    }
}

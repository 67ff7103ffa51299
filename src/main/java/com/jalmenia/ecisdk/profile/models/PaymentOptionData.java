/*
 * Mutable row model built in code rather than from JSON. Nothing here restricts the type to the
 * two codes, so any other int passes through unchanged.
 */
package com.jalmenia.ecisdk.profile.models;

/**
 * One row of the add-payment-method list: its name and a type code (0 ECI card, 1 bank card)
 * that picks the row's logo.
 */
public class PaymentOptionData {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

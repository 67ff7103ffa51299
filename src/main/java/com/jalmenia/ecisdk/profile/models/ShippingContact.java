/*
 * Mutable, Serializable view model of a shipping contact, so it can be held inside the
 * Serializable AddressResponse. Unlike ShippingContactData, it keeps the two surnames in separate
 * fields instead of one family name.
 */
package com.jalmenia.ecisdk.profile.models;

import java.io.Serializable;

/**
 * Person who receives the orders sent to an address, as shown to the user: given name, both
 * surnames, notes and phones.
 */
public class ShippingContact implements Serializable {

    private String name;
    private String givenName;
    /**
     * First and second surname are kept apart here. The service form joins them into one family
     * name with ';', but this class does no splitting or joining itself.
     */
    private String surName1;
    private String surName2;
    private String notes;
    /**
     * Phone objects are held by reference, so changing a phone after setCellPhone or
     * setLandlinePhone also changes what this contact returns.
     */
    private CellPhone cellPhone;
    private LandLinePhone landlinePhone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getSurName1() {
        return surName1;
    }

    public void setSurName1(String surName1) {
        this.surName1 = surName1;
    }

    public String getSurName2() {
        return surName2;
    }

    public void setSurName2(String surName2) {
        this.surName2 = surName2;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public CellPhone getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(CellPhone cellPhone) {
        this.cellPhone = cellPhone;
    }

    public LandLinePhone getLandlinePhone() {
        return landlinePhone;
    }

    public void setLandlinePhone(LandLinePhone landlinePhone) {
        this.landlinePhone = landlinePhone;
    }
}

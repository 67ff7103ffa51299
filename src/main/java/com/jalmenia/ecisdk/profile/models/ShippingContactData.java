/*
 * Gson-mapped counterpart of ShippingContact, with setters, so it can also be filled in code. Its
 * one structural difference is a single family name field in place of two surnames.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Shipping contact of an address as the service sends it. The family name holds both surnames
 * separated by ';'.
 */
public class ShippingContactData {

    @SerializedName("name")
    private String name;

    @SerializedName("given_name")
    private String givenName;

    /**
     * Nothing here splits or joins the surnames, so whoever sets this value must join them with
     * ';'. For example, surnames "A" and "B" would give "A;B".
     */
    @SerializedName("family_name")
    private String familyName;

    @SerializedName("notes")
    private String notes;

    /**
     * Nested phone objects are mapped by Gson from the "cell_phone" and "landline_phone" JSON
     * objects.
     */
    @SerializedName("cell_phone")
    private CellPhone cellPhone;

    @SerializedName("landline_phone")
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

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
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

package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Data object for a contact in an address
 */
@SuppressWarnings("unused")
public class ProfileAddressContact {
    @SerializedName("landline_phone")
    private ProfileAddressPhone landLinePhone;
    /**
     * The JSON keys are crossed: the name field goes out as "given_name" and givenName as "name".
     */
    @SerializedName("given_name")
    private String name;
    @SerializedName("name")
    private String givenName;
    @SerializedName("family_name")
    private String familyName;
    @SerializedName("notes")
    private String notes;
    @SerializedName("cell_phone")
    private ProfileAddressPhone cellPhone;

    /**
     * Parts are joined with ";", and a null surname is sent empty, as the address form sends an
     * empty field. ("Ana", "Ruiz", "Gil") gives givenName "Ana;Ruiz;Gil" and familyName "Ruiz;Gil",
     * and ("Ana", "Ruiz", null) gives "Ana;Ruiz;" and "Ruiz;".
     */
    public ProfileAddressContact(String name, String surName1, String surName2, String notes, ProfileAddressPhone cellPhone) {
        surName1 = surName1 != null ? surName1 : "";
        surName2 = surName2 != null ? surName2 : "";
        this.name = name;
        this.givenName = name + ";" + surName1 + ";" + surName2;
        this.familyName = surName1 + ";" + surName2;
        if (notes != null && !notes.isEmpty()) {
            this.notes = notes;
        }
        this.cellPhone = cellPhone;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getNotes() {
        return notes;
    }

    public ProfileAddressPhone getCellPhone() {
        return cellPhone;
    }

    public ProfileAddressPhone getLandLinePhone() {
        return landLinePhone;
    }

    public void setLandLinePhone(ProfileAddressPhone landLinePhone) {
        this.landLinePhone = landLinePhone;
    }
}

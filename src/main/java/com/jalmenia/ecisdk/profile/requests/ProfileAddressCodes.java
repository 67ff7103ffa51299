/*
 * Carries the four normaliser codes together. They are set once by the constructor and read
 * through getters, and Gson uses the snake_case keys in the annotations.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Codes the address normaliser assigns to an address: street, locality, municipality and region
 * (province).
 */
public class ProfileAddressCodes implements Serializable {
    /**
     * Marked Serializable so the codes can go through Java serialization; all four fields are
     * Strings, which are serializable themselves, so nothing extra is needed.
     */
    @SerializedName("street_code")
    private String streetCode;
    @SerializedName("locality_code")
    private String localityCode;
    @SerializedName("municipality_code")
    private String municipalityCode;
    @SerializedName("region_code")
    private String regionCode;

    public ProfileAddressCodes(String streetCode, String localityCode, String municipalityCode, String regionCode) {
        this.streetCode = streetCode;
        this.localityCode = localityCode;
        this.municipalityCode = municipalityCode;
        this.regionCode = regionCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getLocalityCode() {
        return localityCode;
    }

    public String getMunicipalityCode() {
        return municipalityCode;
    }

    public String getRegionCode() {
        return regionCode;
    }
}

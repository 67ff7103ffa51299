/*
 * Gson maps the normaliser's JSON answer onto these read-only fields by their snake_case key
 * names. There are no setters, so an instance is filled only by deserialisation. Locality,
 * municipality and province come as a code plus a readable name, while the postal code and the
 * street code have no name beside them.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the address normaliser: the postal code and the codes and names it found for the
 * street, locality, municipality and province. A code it could not find comes back empty.
 */
public class AddressNormalizedNet {

    /**
     * Key names must match the JSON exactly, and a key missing from the answer leaves its field
     * null rather than empty.
     */
    @SerializedName("postal_code")
    private String postalCode;

    @SerializedName("street_code")
    private String streetCode;

    @SerializedName("locality_code")
    private String localityCode;

    @SerializedName("locality_name")
    private String localityName;

    @SerializedName("municipality_code")
    private String municipalityCode;

    @SerializedName("municipality_name")
    private String municipalityName;

    @SerializedName("province_code")
    private String provinceCode;

    @SerializedName("province_name")
    private String provinceName;

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getLocalityCode() {
        return localityCode;
    }

    public String getLocalityName() {
        return localityName;
    }

    public String getMunicipalityCode() {
        return municipalityCode;
    }

    public String getMunicipalityName() {
        return municipalityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }
}

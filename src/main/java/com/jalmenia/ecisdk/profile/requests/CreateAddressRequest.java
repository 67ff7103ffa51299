/*
 * Holds the body of a create-address request, with Gson mapping each field to the snake_case key
 * in its @SerializedName. The constructor normalizes the input. It upper-cases the region for one
 * country value, leaves optional parts null when they arrive null or empty, and turns the main and
 * billing flags into entries of the tags list, which isMain and isBilling later read back. Setters
 * overwrite single fields without that normalization. setCodes copies the four values of a
 * ProfileAddressCodes into the flat code fields.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.profile.models.enums.AddressTags;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data object to create a new address
 */

@SuppressWarnings("unused")
public class CreateAddressRequest implements Serializable {
    @SerializedName("alias")
    private String alias;
    @SerializedName("country")
    private String country;
    @SerializedName("region")
    private String region;
    @SerializedName("locality")
    private String locality;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("way_type")
    private String wayType;
    @SerializedName("way_name")
    private String wayName;
    @SerializedName("way_number")
    private String wayNumber;
    @SerializedName("additional_info")
    private String additionalInfo;
    @SerializedName("building")
    private String building;
    @SerializedName("level")
    private String level;
    @SerializedName("stairs")
    private String stairs;
    @SerializedName("door")
    private String door;
    /**
     * Starts as an empty list so the constructor can append to it. The main and billing flags live
     * only here, since no boolean field holds them.
     */
    @SerializedName("tags")
    private ArrayList<String> tags = new ArrayList<>();
    @SerializedName("shipping_contact")
    private ProfileAddressContact contact;
    /**
     * This and the next three fields are filled only through their setters or setCodes; the
     * constructor leaves them null.
     */
    @SerializedName("region_code")
    private String regionCode;
    @SerializedName("municipality_code")
    private String municipalityCode;
    @SerializedName("locality_code")
    private String localityCode;
    @SerializedName("street_code")
    private String streetCode;
    @SerializedName("codes")
    private ProfileAddressCodes codes;
    @SerializedName("urbanization")
    private String urbanization;
    @SerializedName("municipality")
    private String municipality;
    @SerializedName("po_box")
    private String poBox;

    /**
     * country must be non-null, and so must region when country matches the Spanish value, or a
     * NullPointerException is thrown. The other strings may be null.
     */
    public CreateAddressRequest(String alias, String country, String region, String locality, String postalCode, String wayType, String wayName, String wayNumber, String additionalInfo, String building, String level, String stairs, String door, boolean isMain, boolean isBilling, ProfileAddressContact contact, ProfileAddressCodes codes) {
        this.alias = alias;
        this.country = country;
        // An exact, case-sensitive equals on the string form of Country.ES. On a match, a region
        // of "madrid" is stored as "MADRID"; any other country keeps the region as passed.
        if (country.equals(Country.ES.toString())) {
            this.region = region.toUpperCase();
        } else {
            this.region = region;
        }
        this.locality = locality;
        this.postalCode = postalCode;
        this.wayType = wayType;
        this.wayName = wayName;
        this.wayNumber = wayNumber;
        // Each optional part is kept only when it has text. null and "" both leave the field null,
        // so an empty form field and an absent one end up the same.
        if (additionalInfo != null && !additionalInfo.isEmpty()) {
            this.additionalInfo = additionalInfo;
        }
        if (building != null && !building.isEmpty()) {
            this.building = building;
        }
        if (level != null && !level.isEmpty()) {
            this.level = level;
        }
        if (stairs != null && !stairs.isEmpty()) {
            this.stairs = stairs;
        }
        if (door != null && !door.isEmpty()) {
            this.door = door;
        }

        // Tags are appended in a fixed order: DEFAULT, then BILLING, then SHIPPING. With isMain
        // true and isBilling false, the list holds the DEFAULT and SHIPPING values, two entries.
        if (isMain) {
            tags.add(AddressTags.DEFAULT.getValue());
        }
        if (isBilling) {
            tags.add(AddressTags.BILLING.getValue());
        }
        // SHIPPING is added on every construction whatever the flags, so a freshly built request
        // never has an empty tags list.
        tags.add(AddressTags.SHIPPING.getValue());
        this.contact = contact;
        this.codes = codes;
    }

    public String getAlias() {
        return alias;
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getWayType() {
        return wayType;
    }

    public String getWayName() {
        return wayName;
    }

    public String getWayNumber() {
        return wayNumber;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getBuilding() {
        return building;
    }

    public String getLevel() {
        return level;
    }

    public String getStairs() {
        return stairs;
    }

    public String getDoor() {
        return door;
    }

    /**
     * Reads the flag from the tags list rather than from a field, so it follows any list later
     * passed to setTags and throws if that list is null.
     */
    public boolean isMain() {
        return tags.contains(AddressTags.DEFAULT.getValue());
    }

    public boolean isBilling() {
        return tags.contains(AddressTags.BILLING.getValue());
    }

    public ProfileAddressContact getContact() {
        return contact;
    }

    public ProfileAddressCodes getCodes() {
        return codes;
    }

    /**
     * codes must be non-null. Its region, municipality, locality and street codes are written
     * through the four matching setters, overwriting what was there.
     */
    public void setCodes(ProfileAddressCodes codes) {
        setRegionCode(codes.getRegionCode());
        setMunicipalityCode(codes.getMunicipalityCode());
        setLocalityCode(codes.getLocalityCode());
        setStreetCode(codes.getStreetCode());
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getLocalityCode() {
        return localityCode;
    }

    public void setLocalityCode(String localityCode) {
        this.localityCode = localityCode;
    }

    public String getMunicipalityCode() {
        return municipalityCode;
    }

    public void setMunicipalityCode(String municipalityCode) {
        this.municipalityCode = municipalityCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setWayType(String wayType) {
        this.wayType = wayType;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public void setWayNumber(String wayNumber) {
        this.wayNumber = wayNumber;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setStairs(String stairs) {
        this.stairs = stairs;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * Replaces the whole list, including the SHIPPING entry the constructor added. The caller's
     * list is stored by reference, so its later changes show here and in isMain and isBilling.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setContact(ProfileAddressContact contact) {
        this.contact = contact;
    }

    public String getPoBox() {
        return poBox;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getUrbanization() {
        return urbanization;
    }

    public void setUrbanization(String urbanization) {
        this.urbanization = urbanization;
    }
}

/*
 * Holds the body of an update-address request: the address fields of the create request plus the
 * id of the address to change. Gson uses NullableAdapterFactory for this type through
 * @JsonAdapter. The constructor normalizes input as the create request does. It upper-cases the
 * province for the Spanish country value, keeps optional parts only when they have text, and turns
 * the main, billing and one-click flags into tags entries. isMain and isBilling read flags back
 * from that list, and setCodes spreads a ProfileAddressCodes over the four flat code fields.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.gson.NullableAdapterFactory;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.profile.models.enums.AddressTags;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data object to update an address
 */
@SuppressWarnings("unused")
@JsonAdapter(NullableAdapterFactory.class)
public class UpdateAddressRequest {
    @SerializedName("id")
    private String identifier;
    @SerializedName("alias")
    private String alias;
    @SerializedName("country")
    private String country;
    /**
     * Named province in Java but sent under the "region" key, the same key the create request
     * uses.
     */
    @SerializedName("region")
    private String province;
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
    @SerializedName("shipping_contact")
    private ProfileAddressContact contact;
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

    /**
     * Starts empty so the constructor can append to it. The flags exist only as entries here.
     */
    @SerializedName("tags")
    private ArrayList<String> tags = new ArrayList<>();

    @SerializedName("urbanization")
    private String urbanization;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("po_box")
    private String poBox;

    /**
     * country must be non-null, and province too when country matches the Spanish value, or a
     * NullPointerException is thrown. id is stored as identifier and sent under "id".
     */
    public UpdateAddressRequest(String id, String alias, String country, String province, String locality, String postalCode, String wayType, String wayName, String wayNumber, String additionalInfo, String building, String level, String stairs, String door, boolean isMain, boolean isBilling, boolean isOneClick, ProfileAddressContact contact, ProfileAddressCodes codes) {
        this.identifier = id;
        this.alias = alias;
        this.country = country;
        // An exact, case-sensitive match on Country.ES.toString(). On a match, a province of
        // "barcelona" is stored as "BARCELONA"; any other country keeps the text as passed.
        if (country.equals(Country.ES.toString())) {
            this.province = province.toUpperCase();
        } else {
            this.province = province;
        }
        this.locality = locality;
        this.postalCode = postalCode;
        this.wayType = wayType;
        this.wayName = wayName;
        this.wayNumber = wayNumber;
        // null and "" are treated alike here and below: the field stays null in both cases.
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

        // Tags are added in the order DEFAULT, BILLING, ONE_CLICK, SHIPPING. With all three flags
        // true the list holds four entries; with all false it holds only SHIPPING.
        if (isMain) {
            tags.add(AddressTags.DEFAULT.getValue());
        }
        if (isBilling) {
            tags.add(AddressTags.BILLING.getValue());
        }
        if (isOneClick) {
            tags.add(AddressTags.ONE_CLICK.getValue());
        }
        // Added unconditionally, so the tags list is never empty right after construction.
        tags.add(AddressTags.SHIPPING.getValue());
        this.contact = contact;
        this.codes = codes;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAlias() {
        return alias;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public ProfileAddressContact getContact() {
        return contact;
    }

    /**
     * Derived from tags, so it changes if setTags swaps in another list. No getter exists for the
     * one-click flag, which can only be checked through getTags.
     */
    public boolean isMain() {
        return tags.contains(AddressTags.DEFAULT.getValue());
    }

    public boolean isBilling() {
        return tags.contains(AddressTags.BILLING.getValue());
    }

    public ProfileAddressCodes getCodes() {
        return codes;
    }

    /**
     * codes must be non-null. Each of its four code values is written through the matching setter,
     * overwriting what was there.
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

    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * Stores the given list by reference, replacing the constructor's tags, including SHIPPING.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
}

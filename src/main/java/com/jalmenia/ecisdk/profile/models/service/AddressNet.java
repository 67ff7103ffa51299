/*
 * Read-only Gson target for one address in the service's answers, with no setters. Location codes
 * can arrive in two shapes: flat under region_code, municipality_code, locality_code and
 * street_code, or nested in a ProfileAddressCodes object under "codes". Gson fills whichever keys
 * are present and leaves the rest null. Address flags are not fields here but strings in the tags
 * list.
 */
package com.jalmenia.ecisdk.profile.models.service;

import com.jalmenia.ecisdk.profile.models.ShippingContactData;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressCodes;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A customer address as the service sends it, with its tags ("default", "billing", "shipping",
 * "oneClick", "pendingActivationChange"...) and, when asked for, its shipping contact. The
 * normaliser codes may come flat or grouped under "codes".
 */
public class AddressNet {

    @SerializedName("id")
    private String id;

    @SerializedName("alias")
    private String alias;

    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

    /**
     * Filled only when the answer groups the codes in a "codes" object; otherwise it is null, and
     * the flat code fields may hold them instead.
     */
    @SerializedName("codes")
    private ProfileAddressCodes codes;

    /**
     * Flat variants of the codes, each null when its key is absent, so reading a code means
     * checking both these fields and getCodes.
     */
    @SerializedName("region_code")
    private String regionCode;

    @SerializedName("municipality_code")
    private String municipalityCode;

    @SerializedName("locality_code")
    private String localityCode;

    @SerializedName("street_code")
    private String streetCode;

    @SerializedName("municipality")
    private String municipality;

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

    @SerializedName("urbanization")
    private String urbanization;

    @SerializedName("building")
    private String building;

    @SerializedName("stairs")
    private String stairs;

    @SerializedName("level")
    private String level;

    @SerializedName("door")
    private String door;

    @SerializedName("additional_info")
    private String additionalInfo;

    @SerializedName("po_box")
    private String poBox;

    /**
     * Null when the answer carries no shipping contact; when present, its family name keeps both
     * surnames in one string.
     */
    @SerializedName("shipping_contact")
    private ShippingContactData shippingContact;

    /**
     * Raw tag strings, null if the key is missing. Main, billing, one-click and pending-activation
     * states are known only by finding their strings in this list.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    public String getId() {
        return id;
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

    public ProfileAddressCodes getCodes() {
        // Returns the nested codes object as received, or null, not merged with the flat code
        // fields.
        return codes;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getMunicipalityCode() {
        return municipalityCode;
    }

    public String getLocalityCode() {
        return localityCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getMunicipality() {
        return municipality;
    }

    public String getLocality() {
        return locality;
    }

    public String getPostalCode() {
        return postalCode;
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

    public String getUrbanization() {
        return urbanization;
    }

    public String getBuilding() {
        return building;
    }

    public String getStairs() {
        return stairs;
    }

    public String getLevel() {
        return level;
    }

    public String getDoor() {
        return door;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getPoBox() {
        return poBox;
    }

    public ShippingContactData getShippingContact() {
        return shippingContact;
    }

    public ArrayList<String> getTags() {
        return tags;
    }
}

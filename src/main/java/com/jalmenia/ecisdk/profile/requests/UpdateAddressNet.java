/*
 * Mutable Gson body for an address update: it is filled one field at a time through setters and
 * serialised under each annotation's key. There is no constructor beyond the default, no getter
 * and no validation, so the object carries whatever the caller last set. Any field whose setter is
 * never called stays null. Values are not cross-checked either, so a code such as regionCode is
 * not tied here to the name stored beside it.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of an address update, built by AddressesDataMapper.updateAddressRequestToNet. The JSON keys
 * are those of the address resource, so "region" holds the province, "locality_code" the location
 * code and "additional_info" the indications.
 */
public class UpdateAddressNet {
    @SerializedName("alias")
    private String alias;
    /**
     * Country first, then the administrative chain from region down to locality, with each name
     * stored next to its code. The code fields use the same region_code, municipality_code,
     * locality_code and street_code keys as ProfileAddressCodes.
     */
    @SerializedName("country")
    private String country;
    @SerializedName("region")
    private String region;
    @SerializedName("region_code")
    private String regionCode;
    @SerializedName("municipality")
    private String municipality;
    @SerializedName("municipality_code")
    private String municipalityCode;
    @SerializedName("locality")
    private String locality;
    @SerializedName("locality_code")
    private String locationCode;
    @SerializedName("postal_code")
    private String postalCode;
    /**
     * The street goes as three separate values rather than the single line the normaliser takes:
     * "CL Mayor, 5" would be sent as "CL", "Mayor" and "5". The way type is a plain String, so its
     * allowed values are not enforced here.
     */
    @SerializedName("way_type")
    private String wayType;
    @SerializedName("way_name")
    private String wayName;
    @SerializedName("way_number")
    private String wayNumber;
    @SerializedName("street_code")
    private String streetCode;
    @SerializedName("urbanization")
    private String urbanization;
    /**
     * Building, stairs, level and door place the dwelling within the street number; all four are
     * free text with no format imposed.
     */
    @SerializedName("building")
    private String building;
    @SerializedName("stairs")
    private String stairs;
    @SerializedName("level")
    private String level;
    @SerializedName("door")
    private String door;
    @SerializedName("additional_info")
    private String indications;
    @SerializedName("po_box")
    private String poBox;
    /**
     * Gson serialises this nested object as a JSON object under "shipping_contact", and its inner
     * keys come from ProfileAddressContact.
     */
    @SerializedName("shipping_contact")
    private ProfileAddressContact shippingContact;
    /**
     * Serialised as a JSON array of strings. setTags keeps the caller's list by reference, so any
     * changes made to it after the call and before serialisation are sent too.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public void setMunicipalityCode(String municipalityCode) {
        this.municipalityCode = municipalityCode;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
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

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setUrbanization(String urbanization) {
        this.urbanization = urbanization;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setStairs(String stairs) {
        this.stairs = stairs;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public void setIndications(String indications) {
        this.indications = indications;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public void setShippingContact(ProfileAddressContact shippingContact) {
        this.shippingContact = shippingContact;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
}

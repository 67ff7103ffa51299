/*
 * Mutable, Serializable domain model of an address, filled field by field through its setters.
 * Identity rests on the id alone: equals and hashCode use only id, so objects with different field
 * values but the same id are equal, and two with null ids are equal too. The four flags start
 * false, isDeletable is derived from mainAddress, and the shipping contact starts as an empty
 * object rather than null.
 */
package com.jalmenia.ecisdk.profile.models.domain;

import com.jalmenia.ecisdk.profile.models.ShippingContact;

import java.io.Serializable;
import java.util.Objects;

/**
 * A customer address as the library hands it to callers and screens. The flags come from the
 * address tags: main ("default"), billing, one-click, and activated unless a change is still
 * waiting for e-mail confirmation.
 */
public class AddressResponse implements Serializable {
    /**
     * This is the only field used by equals and hashCode, and it may be null.
     */
    private String id;
    private String alias;
    private String country;
    private String region;
    /**
     * Codes are kept apart from the readable region, municipality and locality names, so each can
     * be set without the other.
     */
    private String regionCode;
    private String municipalityCode;
    private String localityCode;
    private String streetCode;
    private String municipality;
    private String locality;
    private String postalCode;
    private String wayType;
    /**
     * Street parts are stored separately and never combined here; building a printable line is
     * left to whoever reads them.
     */
    private String wayName;
    private String wayNumber;
    private String urbanization;
    private String building;
    private String stairs;
    private String level;
    private String door;
    private String additionalInfo;
    private String poBox;
    /**
     * Starts as an empty contact, so getShippingContact returns an object for a newly built
     * address.
     */
    private ShippingContact shippingContact = new ShippingContact();
    /**
     * All four flags default to false, so an address built without their setters reads as not
     * main, not billing, not one-click and not activated.
     */
    private boolean mainAddress;
    private boolean billingAddress;
    private boolean oneClick;
    private boolean activated;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getMunicipalityCode() {
        return municipalityCode;
    }

    public void setMunicipalityCode(String municipalityCode) {
        this.municipalityCode = municipalityCode;
    }

    public String getLocalityCode() {
        return localityCode;
    }

    public void setLocalityCode(String localityCode) {
        this.localityCode = localityCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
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

    public void setWayType(String wayType) {
        this.wayType = wayType;
    }

    public String getWayName() {
        return wayName;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public String getWayNumber() {
        return wayNumber;
    }

    public void setWayNumber(String wayNumber) {
        this.wayNumber = wayNumber;
    }

    public String getUrbanization() {
        return urbanization;
    }

    public void setUrbanization(String urbanization) {
        this.urbanization = urbanization;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getStairs() {
        return stairs;
    }

    public void setStairs(String stairs) {
        this.stairs = stairs;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getPoBox() {
        return poBox;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public ShippingContact getShippingContact() {
        return shippingContact;
    }

    public void setShippingContact(ShippingContact shippingContact) {
        // Replaces the default contact; passing null makes getShippingContact return null
        // afterwards.
        this.shippingContact = shippingContact;
    }

    public boolean isMainAddress() {
        return mainAddress;
    }

    public void setMainAddress(boolean mainAddress) {
        // This also decides isDeletable: true makes the address undeletable, and false makes it
        // deletable again.
        this.mainAddress = mainAddress;
    }

    public boolean isBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(boolean billingAddress) {
        this.billingAddress = billingAddress;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }

    /**
     * The main address cannot be deleted: the customer always keeps one.
     */
    public boolean isDeletable() {
        // Derived from mainAddress on each call and never stored, so it always follows the latest
        // setMainAddress.
        return !mainAddress;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * The same address when the ids match: the address list finds an updated address this way.
     */
    @Override
    public boolean equals(Object o) {
        // Only the id is compared. For example, two objects with id "7", one with alias "Home" and
        // one with alias "Work", are equal, so a list holding the old copy can find it through the
        // new one. The instanceof test also makes a null argument return false.
        return o instanceof AddressResponse && Objects.equals(id, ((AddressResponse) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals; Objects.hashCode gives 0 for a null
        // id.
        return Objects.hashCode(id);
    }
}

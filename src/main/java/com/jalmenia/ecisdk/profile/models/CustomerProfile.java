/*
 * Holds a customer's profile for Gson, with each field bound to a JSON key of the same name.
 * Callers build it either empty, for deserialization, or through the full constructor, which fills
 * every field except legalName and treatment. Country codes given as strings pass through
 * Prefix.fromName, the birth date is copied on the way in, and treatment is kept as its raw string
 * and turned into a Treatment only when it is read.
 */
package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Customer Profile data holder.
 */

public class CustomerProfile {

    @SerializedName("legalName")
    private String legalName;

    /**
     * Kept as the raw string from JSON or setTreatment; getTreatment converts it to a Treatment on
     * each call.
     */
    @SerializedName("treatment")
    private String treatment;

    @SerializedName("givenName")
    private String givenName;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("surName1")
    private String surName1;

    @SerializedName("surName2")
    private String surName2;

    @SerializedName("userName")
    private String userName;

    @SerializedName("password")
    private String password;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("cellPhone")
    private String cellPhone;

    /**
     * Set either from a Prefix directly or from a country name string through the String overload.
     */
    @SerializedName("cellPhoneCountryCode")
    private Prefix cellPhoneCountryCode;

    @SerializedName("landLinePhone")
    private String landLinePhone;

    @SerializedName("landLinePhoneCountryCode")
    private Prefix landLinePhoneCountryCode;

    @SerializedName("documentType")
    private IdType documentType;

    @SerializedName("documentNumber")
    private String documentNumber;

    @SerializedName("email")
    private String email;

    /**
     * Stored by reference in both the constructor and setAddresses, so edits to the caller's list
     * show up in this profile.
     */
    @SerializedName("addresses")
    private ArrayList<AddressResponse> addresses;

    @SerializedName("birthDate")
    private Date birthDate;

    public CustomerProfile(){
    }


    /**
     * Country codes arrive as names, and birthDate must not be null because setBirthDate calls
     * getTime on it. legalName and treatment stay null until they are set separately.
     */
    public CustomerProfile(String givenName, Gender gender, String surName1, String surName2, String userName, Date birthDate,
                           String password, String newPassword, String cellPhoneCountryCode,
                           String cellPhone, String landLinePhoneCountryCode, String landLinePhone,
                           IdType documentType, String documentNumber, String email,
                           ArrayList<AddressResponse> addresses) {

        this.givenName = givenName;
        this.gender = gender;
        this.surName1 = surName1;
        this.surName2 = surName2;
        this.userName = userName;
        this.password = password;
        this.newPassword = newPassword;
        // Goes through the String overload so that the name becomes a Prefix via Prefix.fromName.
        this.setCellPhoneCountryCode(cellPhoneCountryCode);
        this.cellPhone = cellPhone;
        this.setLandLinePhoneCountryCode(landLinePhoneCountryCode);
        this.landLinePhone = landLinePhone;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.email = email;
        this.setBirthDate(birthDate);
        this.addresses = addresses;
    }

    public ArrayList<AddressResponse> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<AddressResponse> addresses) {
        this.addresses = addresses;
    }

    /**
     * Returns the stored Date instance itself; only setBirthDate makes a copy.
     */
    public Date getBirthDate(){
        return birthDate;
    }

    /**
     * Stores a new Date with the same millisecond value, so later changes to the caller's Date do
     * not reach this profile; a null argument throws NullPointerException.
     */
    public void setBirthDate(Date birthDate){
        this.birthDate = new Date(birthDate.getTime());
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public IdType getDocumentType() {
        return documentType;
    }

    public void setDocumentType(IdType documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    /**
     * Returns whatever Treatment.getTreatment maps the stored string to, so the getter and setter
     * use different types.
     */
    public Treatment getTreatment() {
        return Treatment.getTreatment(this.treatment);
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Prefix getCellPhoneCountryCode() {
        return cellPhoneCountryCode;
    }

    public void setCellPhoneCountryCode(Prefix cellPhoneCountryCode) {
        this.cellPhoneCountryCode = cellPhoneCountryCode;
    }

    /**
     * Looks the prefix up by country name with Prefix.fromName, unlike PhoneData.setCountryPrefix,
     * which also accepts a phone prefix and validates its input.
     */
    public void setCellPhoneCountryCode(String cellPhoneCountryCode) {
        this.cellPhoneCountryCode = Prefix.fromName(cellPhoneCountryCode);
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public Prefix getLandLinePhoneCountryCode() {
        return landLinePhoneCountryCode;
    }

    public void setLandLinePhoneCountryCode(Prefix landLinePhoneCountryCode) {
        this.landLinePhoneCountryCode = landLinePhoneCountryCode;
    }

    /**
     * Uses the same name-based lookup as the cell phone overload, applied to the landline country
     * code.
     */
    public void setLandLinePhoneCountryCode(String landLinePhoneCountryCode) {
        this.landLinePhoneCountryCode = Prefix.fromName(landLinePhoneCountryCode);
    }

    public String getLandLinePhone() {
        return landLinePhone;
    }

    public void setLandLinePhone(String landLinePhone) {
        this.landLinePhone = landLinePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}

/*
 * Holds the given name, family name, gender, birthdate, identity document and legal name for a
 * personal-data update. The constructors validate the names through Validator and turn the
 * birthdate Date into a formatted string. They keep the gender only when the document type is not
 * CIF. The no-argument constructor leaves everything null for setters to fill.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Data object to update the basic personal profile data
 */
@SuppressWarnings("unused")
public class UpdatePersonalDataRequest {
    @SerializedName("given_name")
    private String givenName;
    @SerializedName("family_name")
    private String familyName;
    @SerializedName("gender")
    private Gender gender;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("document")
    private DocumentData documentData;

    @SerializedName("legal_name")
    private String legalName;

    public UpdatePersonalDataRequest() {
    }

    public UpdatePersonalDataRequest(String name, String firstSurname, String secondSurname, Gender gender, DocumentData documentData, Date birthdate) throws InvalidParameterException {
        // The surnames are joined with ";" before validation: "Ruiz" and "Gil" give "Ruiz;Gil",
        // and a null second surname gives just "Ruiz".
        this(name, secondSurname != null ? firstSurname + ";" + secondSurname : firstSurname, gender, documentData, birthdate);
    }

    /**
     * documentData must be non-null, because its type is read to decide on the gender.
     * setGivenName and setFamilyName throw InvalidParameterException on a rejected name.
     */
    public UpdatePersonalDataRequest(String name, String familyName, Gender gender, DocumentData documentData, Date birthdate) throws InvalidParameterException {
        setGivenName(name);
        setFamilyName(familyName);
        this.documentData = documentData;
        setBirthdate(birthdate);


        // For a CIF document the gender stays null whatever was passed.
        if (this.documentData.getType() != IdType.CIF) {
            this.gender = gender;
        }
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) throws InvalidParameterException {
        if (!Validator.isValidName(givenName))
            throw new InvalidParameterException("");
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) throws InvalidParameterException {
        if (!Validator.isValidFamilyName(familyName))
            throw new InvalidParameterException("");
        this.familyName = familyName;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public DocumentData getDocumentData() {
        return documentData;
    }

    public void setDocumentData(DocumentData documentData) {
        this.documentData = documentData;
    }

    public String getBirthdate() {
        return birthdate;
    }

    /**
     * A null date, or one that Validator.isDateValid rejects, is ignored and the old value stays.
     * Otherwise the date is formatted in the JVM default time zone, with the trailing Z written as
     * literal text: 17 May 1990 at local midnight gives "1990-05-17T00:00:00.000Z".
     */
    public void setBirthdate(Date birthdate) {
        if (birthdate != null && Validator.isDateValid(birthdate)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            this.birthdate = format.format(birthdate);
        }
    }

    public String getLegalName() {
        return legalName;
    }

    /**
     * No validation here, unlike the name setters.
     */
    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }
}

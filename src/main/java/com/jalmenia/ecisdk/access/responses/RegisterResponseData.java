/*
 * Gson model for registration data: password, customer, document, birthdate, nationality and
 * locale, each under its JSON key. Password and birthdate have private setters, so outside code
 * can set them only through the full constructor, while Gson can fill all fields through the
 * no-argument constructor. The other fields have public setters and can change at any time.
 */
package com.jalmenia.ecisdk.access.responses;

import com.jalmenia.ecisdk.access.models.CustomerData;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.google.gson.annotations.SerializedName;

public class RegisterResponseData {

    @SerializedName("password")
    private String password;

    @SerializedName("customer")
    private CustomerData mCustomerData;

    @SerializedName("document")
    private DocumentData mDocumentData;
  
    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("locale")
    private String locale;

    /**
     * Stores the given references as they are, with no validation; nulls are kept.
     */
    public RegisterResponseData(String password,
                                CustomerData customerData,
                                DocumentData documentData,
                                String birthdate,
                                String nationality,
                                String locale) {

        this.setPassword(password);
        this.mCustomerData = customerData;
        this.mDocumentData = documentData;
        this.setBirthdate( birthdate);
        this.nationality = nationality;
        this.locale = locale;
    }


    /**
     * Used by Gson; every field stays null until deserialization or a setter fills it.
     */
    public RegisterResponseData() {
    }

    public String getPassword() {
        return password;
    }

    /**
     * Private, so after construction the password cannot be replaced from outside this class.
     */
    private void setPassword(String password) {
        this.password = password;
    }

    public CustomerData getCustomerData() {
        return mCustomerData;
    }

    public void setCustomerData(CustomerData customerData) {
        this.mCustomerData = customerData;
    }

    public DocumentData getDocumentData() {
        return mDocumentData;
    }

    public void setDocumentData(DocumentData documentData) {
        this.mDocumentData = documentData;
    }

    public String getBirthdate() {
        return birthdate;
    }

    private void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality( String nationality) {
        this.nationality = nationality;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}

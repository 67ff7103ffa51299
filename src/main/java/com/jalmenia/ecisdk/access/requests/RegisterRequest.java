/*
 * Holds the data for a new-user registration, with Gson field names for serialization. Values pass
 * validation only through RegisterRequestBuilder: its build method feeds each raw value to a
 * private validating setter. A failed check throws InvalidParameterException, so no request object
 * is returned. Only setLegalName validates and is public, so it can also throw outside build.
 * EciAccess.register reads the getters to fill the inner register request.
 */
package com.jalmenia.ecisdk.access.requests;

import com.jalmenia.ecisdk.access.models.ConsentsLocation;
import com.jalmenia.ecisdk.access.models.Document;
import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.LocaleTools;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    @SerializedName("password")
    private String password;

    @SerializedName("given_name")
    private String givenName;

    @SerializedName("first_last_name")
    private String firstLastName;

    /**
     * Defaults to empty so getFamilyName gives "Garcia;" rather than "Garcia;null" when no second
     * surname was supplied.
     */
    @SerializedName("second_last_name")
    private String secondLastName="";

    @SerializedName("email")
    private String email;

    @SerializedName("legalName")
    private String legalName;

    @SerializedName("document")
    private Document document;

    /**
     * Kept as the raw string; getTreatment converts it on each call.
     */
    @SerializedName("treatment")
    private String treatment;

    @SerializedName("location")
    private ConsentsLocation location;

    @SerializedName("accept_advertising")
    private boolean acceptAdvertising;

    @SerializedName("accept_gdpr")
    private boolean acceptGDPR;

    public String getPassword() {
        return password;
    }

    /**
     * Private like the other validating setters except setLegalName, so these checks run only
     * through the builder.
     */
    private void setPassword(String password) throws InvalidParameterException {
        if (RegisterValidator.isValidPassword(password)) {
            this.password = password;
        } else {
            throw new InvalidParameterException("Invalid Password");
        }
    }

    public String getGivenName() {
        return this.givenName;
    }

    private void setGivenName(String givenName) throws InvalidParameterException {
        if (RegisterValidator.isValidName(givenName)) {
            this.givenName = givenName;
        } else {
            throw new InvalidParameterException("Invalid Name");
        }
    }

    public String getFirstLastName() {
        return firstLastName;
    }

    private void setFirstLastName(String firstLastName) throws InvalidParameterException {
        if (RegisterValidator.isValidFirstLastName(firstLastName)) {
            this.firstLastName = firstLastName;
        } else {
            throw new InvalidParameterException("Invalid Family Name");
        }
    }

    public String getSecondLastName() {
        return this.secondLastName;
    }

    private void setSecondLastName(String secondLastName) throws InvalidParameterException {
        if (RegisterValidator.isValidSecondLastName(secondLastName)) {
            this.secondLastName = secondLastName;
        } else {
            // Reuses the message of the first surname, so the exception text does not tell which
            // surname failed.
            throw new InvalidParameterException("Invalid Family Name");
        }
    }

    public String getEmail() {
        return email;
    }

    private void setEmail(String email) throws InvalidParameterException {
        if (RegisterValidator.isValidEmail(email)) {
            this.email = email;
        } else {
            throw new InvalidParameterException("Invalid Email");
        }
    }

    public String getFamilyName() {
        // Joins both surnames with ";": "Garcia" and "Lopez" give "Garcia;Lopez", and a missing
        // second surname gives "Garcia;".
        return this.getFirstLastName() + ";" + this.getSecondLastName();
    }

    public boolean isAcceptAdvertising() {
        return acceptAdvertising;
    }

    public void setAcceptAdvertising(boolean acceptAdvertising) {
        this.acceptAdvertising = acceptAdvertising;
    }

    public boolean isAcceptGDPR() {
        return acceptGDPR;
    }

    public void setAcceptGDPR(boolean acceptGDPR) {
        this.acceptGDPR = acceptGDPR;
    }

    public ConsentsLocation getLocation() {
        return location;
    }

    public void setLocation(ConsentsLocation location) {
        this.location = location;
    }

    public String getLegalName() {
        return legalName;
    }

    /**
     * Public and validating, so calling it directly can throw just as build does.
     */
    public void setLegalName(String legalName) throws InvalidParameterException {
        if (RegisterValidator.isValidCompanyName(legalName)) {
            this.legalName = legalName;
        } else {
            throw new InvalidParameterException("Invalid Company Name");
        }
    }

    public Document getDocument(){
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public Treatment getTreatment() {
        // Converted on every call through Treatment.getTreatment from the stored string.
        return Treatment.getTreatment(treatment);
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public static class RegisterRequestBuilder {
        private String givenName;
        private String firstLastName;
        private String secondLastName;
        private String email;
        private String password;
        private String treatment;
        private String legalName;
        private Document document;
        private boolean shareDataToFinancial;
        private boolean acceptAdvertising;
        private boolean acceptGDPR;

        public RegisterRequestBuilder setGivenName(String givenName) {
            this.givenName = givenName;
            return this;
        }

        public RegisterRequestBuilder setFirstLastName(String firstLastName) {
            this.firstLastName = firstLastName;
            return this;
        }

        public RegisterRequestBuilder setSecondLastName(String secondLastName) {
            this.secondLastName = secondLastName;
            return this;
        }

        public RegisterRequestBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public RegisterRequestBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public RegisterRequestBuilder setAcceptAdvertising(boolean acceptAdvertising) {
            this.acceptAdvertising = acceptAdvertising;
            return this;
        }

        public RegisterRequestBuilder setShareDataToFinancial(boolean shareDataToFinancial) {
            this.shareDataToFinancial = shareDataToFinancial;
            return this;
        }

        public RegisterRequestBuilder setAcceptGDPR(boolean acceptGDPR) {
            this.acceptGDPR = acceptGDPR;
            return this;
        }

        public RegisterRequestBuilder setDocument(Document document) {
            this.document = document;
            return this;
        }

        public RegisterRequestBuilder setTreatment(String treatment) {
            this.treatment = treatment;
            return this;
        }

        public RegisterRequestBuilder setLegalName(String legalName) {
            this.legalName = legalName;
            return this;
        }

        /**
         * Checks run in order: given name, first surname, second surname, email, password. The
         * first invalid value throws, so later fields are never checked.
         */
        public RegisterRequest build() throws InvalidParameterException {
            RegisterRequest request = new RegisterRequest();

            request.setGivenName(givenName);
            request.setFirstLastName(firstLastName);
            // A null or empty second surname skips validation and keeps the default empty string.
            if(secondLastName != null && !secondLastName.isEmpty())
                request.setSecondLastName(secondLastName);
            request.setEmail(email);
            request.setPassword(password);
            request.setAcceptAdvertising(acceptAdvertising);
            request.setAcceptGDPR(acceptGDPR);

            // Copied even when null; the company data below depends on it being set.
            request.setTreatment(treatment);
            // Company data is copied only with a treatment and at least one of legal name or
            // document. In that case the legal name is validated even if only the document was
            // given.
            if(treatment != null && (legalName != null || document != null)) {
                request.setLegalName(legalName);
                request.setDocument(document);
            }

            // Location is taken from the current locale at build time, not from a builder field.
            request.setLocation(LocaleTools.getConsentsLocationFromLocaleEci());

            return request;
        }
    }
}

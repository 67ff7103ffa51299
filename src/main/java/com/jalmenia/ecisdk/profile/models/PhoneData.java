package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * General data holder of Phone.
 *
 */
public class PhoneData implements Serializable {

    /**
     * JSON keys here are snake_case, unlike CustomerProfile. Gson fills these fields directly, so
     * values read from JSON skip the setters' checks.
     */
    @SerializedName("id")
    protected String id;

    @SerializedName("accept_advertising")
    protected boolean acceptAdvertising;

    @SerializedName("tags")
    protected ArrayList<String> tags;

    @SerializedName("type")
    protected PhoneType type;

    @SerializedName("country_prefix")
    protected Prefix countryPrefix;

    @SerializedName("number")
    protected String number;

    @SerializedName("validated")
    protected boolean validated;

    @SerializedName("status")
    protected String status;

    /**
     * Constructor.
     *
     * @param id The unique identifier of phone.
     * @param acceptAdvertising Accepts advertising or not.
     * @param tags The tags list for the phone.
     * @param type The type of phone.
     * @param countryPrefix The international country prefix of phone number.
     * @param number The phone number.
     * @param validated If the phone is validated or not.
     * @param status The status of phone.
     * @throws InvalidParameterException If one of parameters is invalid.
     */
    public PhoneData(String id, boolean acceptAdvertising, ArrayList<String> tags, String type,
                     String countryPrefix, String number, boolean validated, String status)
            throws InvalidParameterException {

        // Prefix and number go through their setters so the constructor applies the same checks.
        // Either one can throw before the object is returned.
        this.id = id;
        this.acceptAdvertising = acceptAdvertising;
        // The list is stored as given, not copied, so later changes by the caller show up in tags.
        this.tags = tags;
        this.type = PhoneType.fromString(type);
        this.setCountryPrefix(countryPrefix);
        this.setNumber(number);
        this.validated = validated;
        this.status = status;
    }

    /**
     * Default constructor.
     */
    public PhoneData() {
    }

    /**
     * Get the phone id
     *
     * @return the phone id
     */
    public String getId() {
        return id;
    }

    /**
     * Set the phone id
     *
     * @param id the phone id.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Check if data is available for marketing purposes.
     *
     * @return accept advertising or not
     */
    public boolean isAcceptAdvertising() {
        return acceptAdvertising;
    }

    /**
     * Set the advertising criteria value.
     *
     * @param acceptAdvertising if data is available for marketing purposes.
     */
    public void setAcceptAdvertising(boolean acceptAdvertising) {
        this.acceptAdvertising = acceptAdvertising;
    }

    /**
     * Get the service tags.
     *
     * @return String list of service tags (see TelephoneTags for special cases).
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * Set a list of service tags of the phone. Optional. See TelephoneTags for special cases.
     *
     * @param tags String list with service tags.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    /**
     * Get the type of phone.
     *
     * @return The phone type.
     */
    public PhoneType getType() {
        return type;
    }

    /**
     * Set the type of phone.
     *
     * @param type Type of the phone. Not validated.
     */
    public void setType(PhoneType type) {
        // Not checked, unlike the String path through PhoneType.fromString in the constructor.
        this.type = type;
    }

    /**
     * Get the international phone country prefix of phone number.
     *
     * @return the international prefix of country.
     */
    public Prefix getCountryPrefix() {
        return countryPrefix;
    }

    /**
     * Set the prefix of phone country number. Can be full code value or country name.
     *
     * @param countryPrefix The country prefix.
     * @throws InvalidParameterException If it is neither a valid prefix nor a valid country code.
     */
    public void setCountryPrefix(String countryPrefix) throws InvalidParameterException {

        // The prefix check runs first, so a value valid both as a prefix and as a country code is
        // read as a prefix. Otherwise it is looked up by country name.
        if (Validator.isValidPhonePrefix(countryPrefix)) {
            this.countryPrefix = Prefix.fromPrefix(countryPrefix);
        } else if (Validator.isValidCountryCode(countryPrefix)) {
            this.countryPrefix = Prefix.fromName(countryPrefix);
        } else {
            // The exception carries an empty message, so only the setter that threw tells which
            // field failed.
            throw new InvalidParameterException("");
        }
    }

    /**
     * Get the phone number.
     *
     * @return String with number phone.
     */
    public String getNumber() {
        return number;
    }

    /**
     * Set the phone number.
     *
     * @param number Number of the phone. Must be a valid phone number.
     */
    public void setNumber(String number) throws InvalidParameterException {

        // On failure the previous number stays in place.
        if (!Validator.isValidPhone(number)) {
            throw new InvalidParameterException("");
        }
        this.number = number;
    }

    /**
     * Check if phone is verified or not.
     *
     * @return If phone is verified or not.
     */
    public boolean isValidated() {
        return validated;
    }

    /**
     * Set if the phone is validated or not.
     *
     * @param validated If phone is validated or not.
     */
    public void setValidated(boolean validated) {
        this.validated = validated;
    }
}

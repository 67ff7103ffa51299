/*
 * Holds the full phone entry as sent to the service: id, tags, advertising consent and validated
 * flag, under snake_case keys. Unlike SetPhoneRequest, empty strings get no exemption. The number,
 * and the prefix when set through its setter, must always pass Validator.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data object to set a phone number as requested by the API
 */
@SuppressWarnings("unused")
public class SetPhoneRequestIntern {
    @SerializedName("id")
    protected String id;
    @SerializedName("accept_advertising")
    protected boolean acceptAdvertising;
    @SerializedName("tags")
    protected ArrayList<String> tags;
    @SerializedName("validated")
    protected boolean validated;
    @SerializedName("type")
    protected PhoneType type;
    @SerializedName("country_prefix")
    protected String countryPrefix;
    @SerializedName("number")
    protected String number;

    /**
     * The number goes through setNumber, so construction may throw before validated is set. tags
     * is stored as the caller's own list, not a copy.
     */
    public SetPhoneRequestIntern(String id, boolean acceptAdvertising, ArrayList<String> tags, PhoneType type, String countryPrefix, String number, boolean validated) throws InvalidParameterException {
        this.id = id;
        this.acceptAdvertising = acceptAdvertising;
        this.tags = tags;
        this.type = type;
        this.countryPrefix = countryPrefix;
        setNumber(number);
        this.validated = validated;
    }

    /**
     * Leaves id, type, prefix and number null and both booleans false. Only tags gets a value, an
     * empty list, so callers can add to it straight away.
     */
    public SetPhoneRequestIntern() {
        this.tags = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAcceptAdvertising() {
        return acceptAdvertising;
    }

    public void setAcceptAdvertising(boolean acceptAdvertising) {
        this.acceptAdvertising = acceptAdvertising;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public PhoneType getType() {
        return type;
    }

    public void setType(PhoneType type) {
        this.type = type;
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    /**
     * Calls the validator on every value, including "". Whether "" or null passes is decided by
     * Validator.isValidPhonePrefix.
     */
    public void setCountryPrefix(String countryPrefix) throws InvalidParameterException {
        if (!Validator.isValidPhonePrefix(countryPrefix))
            throw new InvalidParameterException("");
        this.countryPrefix = countryPrefix;
    }

    public String getNumber() {
        return number;
    }

    /**
     * On a failed check the old number stays in place and InvalidParameterException is thrown with
     * an empty message.
     */
    public void setNumber(String number) throws InvalidParameterException {
        if (!Validator.isValidPhone(number))
            throw new InvalidParameterException("");
        this.number = number;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }
}

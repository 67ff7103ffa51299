/*
 * Holds a phone type, country prefix and number for a set-phone request, and checks the number
 * through Validator when the object is built.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Data object to set a phone number
 */
@SuppressWarnings("unused")
public class SetPhoneRequest {
    @SerializedName("number")
    protected String number;
    @SerializedName("type")
    protected PhoneType type;
    @SerializedName("countryPrefix")
    protected String countryPrefix;

    public SetPhoneRequest(PhoneType type, String countryPrefix, String number) throws InvalidParameterException {
        this.type = type;
        this.countryPrefix = countryPrefix;
        setNumber(number);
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
     * An empty prefix is accepted without calling the validator, while any other text must pass
     * isValidPhonePrefix. A null prefix throws NullPointerException from isEmpty.
     */
    public void setCountryPrefix(String countryPrefix) throws InvalidParameterException {
        if (!countryPrefix.isEmpty() && !Validator.isValidPhonePrefix(countryPrefix))
            throw new InvalidParameterException("");
        this.countryPrefix = countryPrefix;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Same rule as the prefix: "" skips validation, and any other text must pass isValidPhone. On
     * failure the old number stays and InvalidParameterException is thrown.
     */
    public void setNumber(String number) throws InvalidParameterException {
        if (!number.isEmpty() && !Validator.isValidPhone(number))
            throw new InvalidParameterException("");
        this.number = number;
    }
}

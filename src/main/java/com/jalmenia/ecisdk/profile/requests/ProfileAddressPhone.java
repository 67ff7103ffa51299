/*
 * Builds the phone body that Gson sends. The number and prefix come from the caller, while the
 * type is always fixed to the wire value of PhoneType.CELL_PHONE.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.models.PhoneType;
import com.google.gson.annotations.SerializedName;

/**
 * Phone of an address's shipping contact, sent as its cell phone. The prefix is the "+"-prefixed
 * text, e.g. "+34".
 */
public class ProfileAddressPhone {
    @SerializedName("number")
    private String number;
    @SerializedName("country_prefix")
    private String countryPrefix;
    @SerializedName("type")
    private String type;

    public ProfileAddressPhone(String number, String countryPrefix) {
        this.number = number;
        this.countryPrefix = countryPrefix;
        // The type is not a constructor parameter, so a landline cannot be sent through this
        // class; every instance reports the same type.
        this.type = PhoneType.CELL_PHONE.value;
    }

    public String getNumber() {
        return number;
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public String getType() {
        return type;
    }
}

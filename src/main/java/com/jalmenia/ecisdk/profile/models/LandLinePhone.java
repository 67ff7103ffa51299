package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;

import java.util.ArrayList;

/**
 * Landline Phone data holder.
 *
 */
public class LandLinePhone extends PhoneData {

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
    public LandLinePhone(String id, boolean acceptAdvertising, ArrayList<String> tags,
                     String type, String countryPrefix, String number, boolean validated,
                     String status) throws InvalidParameterException {

        // This class adds no fields. PhoneData checks the country prefix and number, and an
        // invalid one throws before the object is returned. The type alone tells it apart from
        // CellPhone.
        super(id, acceptAdvertising, tags, type, countryPrefix, number, validated, status);
    }

    /**
     * Default constructor.
     */
    public LandLinePhone() {
    }

}

/*
 * Lists the two phone line kinds, each carrying its own name as value.
 */
package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

public enum PhoneType {


    CELL_PHONE("CELL_PHONE"), LANDLINE_PHONE("LANDLINE_PHONE");

    @SerializedName("value")
    public String value;

    PhoneType(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match; unknown text returns null, and a null argument throws
     * NullPointerException.
     */
    public static PhoneType fromString(String value) {
        if (value.equals("CELL_PHONE")) {
            return CELL_PHONE;
        } else if (value.equals("LANDLINE_PHONE")) {
            return LANDLINE_PHONE;
        } else {
            return null;
        }
    }

}

/*
 * Special phone tag values; getValue returns the string each constant was built with, such as
 * "mya_deleted" for MYA_DELETED.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

public enum TelephoneTags {

    DEFAULT("default"),

    MYA_DELETED("mya_deleted");

    @SerializedName("value")
    private final String value;

    TelephoneTags(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

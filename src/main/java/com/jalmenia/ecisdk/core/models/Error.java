/*
 * Gson model of one entry of an error list.
 */
package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * One error of an error body; its code may be mapped by the call's error codes.
 */
public class Error {

    /**
     * Null when the entry has no code.
     */
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}

/*
 * A single public field, written by Gson under the key purpose.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * The token the server must create and mail, named by its purpose (a Purposes name).
 */
public class Token {

    @SerializedName("purpose")
    public String purpose;
}

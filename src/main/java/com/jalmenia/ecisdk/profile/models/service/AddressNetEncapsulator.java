/*
 * Gson fills the list from the JSON "result" key, and getResult returns that same list, or null
 * when the answer has no such key.
 */
package com.jalmenia.ecisdk.profile.models.service;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of the address list request: the addresses under "result".
 */
public class AddressNetEncapsulator {

    @SerializedName("result")
    private ArrayList<AddressNet> result;

    public ArrayList<AddressNet> getResult() {
        return result;
    }
}

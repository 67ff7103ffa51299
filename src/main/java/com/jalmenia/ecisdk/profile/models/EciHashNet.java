/*
 * Gson target for the hash answer, whose single "hash" key is read back through getHash.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the ECI card hash request.
 */
public class EciHashNet {

    @SerializedName("hash")
    private String hash;

    public String getHash() {
        return hash;
    }
}

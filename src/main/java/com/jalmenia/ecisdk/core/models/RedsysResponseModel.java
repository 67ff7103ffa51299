/*
 * Gson model of the decoded Redsys merchant parameters, reduced to one field.
 */
package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON that Redsys puts, Base64-encoded, in Ds_MerchantParameters of its return URL. Only the
 * response code is read.
 */
public class RedsysResponseModel {

    /**
     * Read as a string, so leading zeros are kept exactly as sent.
     */
    @SerializedName("Ds_Response")
    private String dsResponse;

    /**
     * The Redsys response code, e.g. "101" for an expired card; null when absent.
     */
    public String getDsResponse() {
        return dsResponse;
    }
}

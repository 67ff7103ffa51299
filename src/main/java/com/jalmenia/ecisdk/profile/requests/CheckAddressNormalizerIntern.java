/*
 * Carries the three free-text address parts to the normaliser as a Gson body; the constructor is
 * the only way to set them, and nothing reads them back in Java.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body sent to the address normaliser: the street on one line ("CL Mayor, 5"), the locality and
 * the postal code as the customer typed them.
 */
public class CheckAddressNormalizerIntern {
    @SerializedName("address")
    private String address;
    @SerializedName("locality")
    private String locality;
    @SerializedName("postal_code")
    private String postalCode;

    public CheckAddressNormalizerIntern(String address, String locality, String postalCode) {
        this.address = address;
        this.locality = locality;
        this.postalCode = postalCode;
    }
}

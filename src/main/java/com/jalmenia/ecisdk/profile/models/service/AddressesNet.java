package com.jalmenia.ecisdk.profile.models.service;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Net entity representing a list of addresses
 */
public class AddressesNet {
    /**
     * IMP.:!: {@link SerializedName} values name must have assigned the same values defined WEB SERVICE fields
     */
    @SerializedName("addresses")
    private ArrayList<AddressNet> mAddressDatas;

    /**
     * Stores the given list by reference. The no-argument constructor lets Gson fill the field
     * from the "addresses" key.
     */
    public AddressesNet(ArrayList<AddressNet> addresses) {

        setAddressDatas(addresses);
    }


    public AddressesNet() {
    }

    /* ==========================================================================================
     * GETTERS
     * ==========================================================================================*/
    public ArrayList<AddressNet> getAddressDatas() {
        // Returns the stored list itself, or null when nothing was set.
        return mAddressDatas;
    }

    /* ==========================================================================================
     * SETTERS
     * ==========================================================================================*/
    private void setAddressDatas(ArrayList<AddressNet> addresses) {
        this.mAddressDatas = addresses;
    }

}

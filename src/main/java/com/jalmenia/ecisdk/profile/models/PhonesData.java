/*
 * Wraps a list of PhoneData under the JSON key "phones" for Gson. The constructor and setter store
 * the given list itself, and the no-argument constructor leaves it null.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Phones data container holder.
 *
 */
public class PhonesData {

    @SerializedName("phones")
    private ArrayList<PhoneData> mPhoneDatas;

    public PhonesData(ArrayList<PhoneData> phoneDatas) {
        this.setPhoneDatas(phoneDatas);
    }

    public PhonesData() {
    }

    public ArrayList<PhoneData> getPhoneDatas() {
        return mPhoneDatas;
    }

    public void setPhoneDatas(ArrayList<PhoneData> phoneDatas) {
        this.mPhoneDatas = phoneDatas;
    }
}

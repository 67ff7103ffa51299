/*
 * A Gson model with one public list; the JsonAdapter annotation makes Gson read result with
 * PhoneDataArrayDeserializer instead of its default list handling.
 */
package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.gson.PhoneDataArrayDeserializer;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of the customer phones service. The phones come in the list form ("_id"), read by
 * PhoneDataArrayDeserializer, which drops incomplete ones.
 */
public class PhonesResponseNet {

    @SerializedName("result")
    @JsonAdapter(PhoneDataArrayDeserializer.class)
    public ArrayList<PhoneData> result;
}

/*
 * Turns a JSON array of snake_case phone objects into a list of PhoneData, reading the id from
 * "_id". Each element is copied field by field, and missing or JSON-null fields are skipped. An
 * element is kept only if it ends up complete; incomplete or rejected elements are dropped and the
 * rest are still returned.
 */
package com.jalmenia.ecisdk.core.gson;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PhoneDataArrayDeserializer implements JsonDeserializer<ArrayList<PhoneData>> {

    @Override
    public ArrayList<PhoneData> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException if the input is not an array; an empty array gives an empty
        // list, never null.
        JsonArray jsonArray = json.getAsJsonArray();
        ArrayList<PhoneData> phones = new ArrayList<>();
        for (JsonElement jsonElement : jsonArray) {
            // Each element must be an object; any other element makes getAsJsonObject throw and
            // aborts the whole array, not just this entry.
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // A checked InvalidParameterException from any call in this block is caught below and
            // drops only the current element.
            try {
                PhoneData phone = new PhoneData();
                JsonElement idJsonElement = jsonObject.get("_id");
                // An explicit JSON null is a JsonNull, not Java null: it counts as missing.
                if (idJsonElement != null && !idJsonElement.isJsonNull()) {
                    phone.setId(idJsonElement.getAsString());
                }
                JsonElement numberJsonElement = jsonObject.get("number");
                if (numberJsonElement != null && !numberJsonElement.isJsonNull()) {
                    phone.setNumber(numberJsonElement.getAsString());
                }
                JsonElement countryPrefixJsonElement = jsonObject.get("country_prefix");
                if (countryPrefixJsonElement != null && !countryPrefixJsonElement.isJsonNull()) {
                    phone.setCountryPrefix(countryPrefixJsonElement.getAsString());
                }
                JsonElement tagsJsonElement = jsonObject.get("tags");
                if (tagsJsonElement != null && !tagsJsonElement.isJsonNull()) {
                    // Null entries inside tags are skipped, so ["home", null] becomes ["home"]. A
                    // tags array holding only nulls ends up empty and fails the completeness check
                    // below.
                    JsonArray tagsJsonArray = tagsJsonElement.getAsJsonArray();
                    ArrayList<String> tags = new ArrayList<>();
                    for (JsonElement tagsJsons : tagsJsonArray) {
                        if (!tagsJsons.isJsonNull()) {
                            tags.add(tagsJsons.getAsString());
                        }
                    }
                    phone.setTags(tags);
                }
                JsonElement typeJsonElement = jsonObject.get("type");
                if (typeJsonElement != null && !typeJsonElement.isJsonNull()) {
                    phone.setType(PhoneType.fromString(typeJsonElement.getAsString()));
                }

                JsonElement acceptAdvertisingJsonElement = jsonObject.get("accept_advertising");
                if (acceptAdvertisingJsonElement != null && !acceptAdvertisingJsonElement.isJsonNull()) {
                    // accept_advertising and validated are optional; when absent they keep
                    // whatever PhoneData sets by default.
                    phone.setAcceptAdvertising(acceptAdvertisingJsonElement.getAsBoolean());
                }

                JsonElement validatedJsonElement = jsonObject.get("validated");
                if (validatedJsonElement != null && !validatedJsonElement.isJsonNull()) {
                    phone.setValidated(validatedJsonElement.getAsBoolean());
                }

                // Example: {_id:"1", number:"600", country_prefix:"34", tags:["home"],
                // type:<accepted value>} is kept, while the same object with tags:[] or without
                // number is silently dropped.
                if (phone.getId() != null && phone.getNumber() != null && phone.getCountryPrefix() != null && phone.getTags() != null && !phone.getTags().isEmpty() && phone.getType() != null) {
                    phones.add(phone);
                }
            } catch (InvalidParameterException ipe) {
                ipe.printStackTrace();
            }
        }
        return phones;
    }
}

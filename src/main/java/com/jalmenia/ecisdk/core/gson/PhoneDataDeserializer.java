/*
 * Builds a single PhoneData from one snake_case JSON object, reading the id from "id" rather than
 * the "_id" used by the array form. It first checks that tags, if present, is an array. It then
 * requires id, number, country_prefix and type before creating anything. It returns null when any
 * of these is missing or when an InvalidParameterException is raised.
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

/**
 * Deserializador Gson para PhoneData (json en snake_case)
 */
public class PhoneDataDeserializer implements JsonDeserializer<PhoneData> {

    @Override
    public PhoneData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException when the input is not a JSON object; only
        // InvalidParameterException is caught in this method.
        JsonObject jsonObject = json.getAsJsonObject();
        // Stays null unless a complete phone is built, so callers must handle a null result.
        PhoneData phone = null;
        try {
            JsonElement idJsonElement = jsonObject.get("id");
            JsonElement numberJsonElement = jsonObject.get("number");
            JsonElement countryPrefixJsonElement = jsonObject.get("country_prefix");
            JsonElement tags = jsonObject.get("tags");
            // Runs before the required-field test, so a non-array tags throws even when id or
            // number is missing, instead of yielding null.
            if (tags != null && !tags.isJsonNull()) {
                // Falla si "tags" no es un array
                tags.getAsJsonArray().size();
            }
            JsonElement typeJsonElement = jsonObject.get("type");
            JsonElement acceptAdvertisingJsonElement = jsonObject.get("accept_advertising");
            JsonElement validatedJsonElement = jsonObject.get("validated");

            // Unlike the list form, tags are optional here: missing tags become an empty list, and
            // acceptAdvertising and validated keep the PhoneData defaults when absent. An explicit
            // JSON null counts as missing.
            if (idJsonElement != null && !idJsonElement.isJsonNull() && numberJsonElement != null && !numberJsonElement.isJsonNull()
                    && countryPrefixJsonElement != null && !countryPrefixJsonElement.isJsonNull() && typeJsonElement != null && !typeJsonElement.isJsonNull()) {
                PhoneData newPhone = new PhoneData();
                newPhone.setId(idJsonElement.getAsString());
                newPhone.setNumber(numberJsonElement.getAsString());
                newPhone.setCountryPrefix(countryPrefixJsonElement.getAsString());
                JsonArray tagsJsonArray = null;
                // Already checked above, so this conversion succeeds; absent or null tags iterate
                // as an empty array.
                if (tags != null && !tags.isJsonNull()) {
                    tagsJsonArray = tags.getAsJsonArray();
                } else {
                    tagsJsonArray = new JsonArray();
                }
                ArrayList<String> arrayTags = new ArrayList<>();
                for (JsonElement tagsJsons : tagsJsonArray) {
                    // Null tag entries are skipped: ["home", null, "work"] gives ["home", "work"].
                    if (!tagsJsons.isJsonNull()) {
                        arrayTags.add(tagsJsons.getAsString());
                    }
                }
                newPhone.setTags(arrayTags);
                // If any call in this block throws InvalidParameterException, newPhone is
                // discarded and null is returned.
                newPhone.setType(PhoneType.fromString(typeJsonElement.getAsString()));
                if (acceptAdvertisingJsonElement != null && !acceptAdvertisingJsonElement.isJsonNull()) {
                    newPhone.setAcceptAdvertising(acceptAdvertisingJsonElement.getAsBoolean());
                }
                if (validatedJsonElement != null && !validatedJsonElement.isJsonNull()) {
                    newPhone.setValidated(validatedJsonElement.getAsBoolean());
                }
                // Assigned only after every setter has run, so a partly filled object is never
                // returned.
                phone = newPhone;
            }

        } catch (InvalidParameterException ipe) {
            ipe.printStackTrace();
        }
        return phone;
    }


}

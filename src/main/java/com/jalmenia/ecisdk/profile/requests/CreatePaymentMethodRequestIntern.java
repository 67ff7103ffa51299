/*
 * Carries the data for creating a payment method and supplies a Gson JsonSerializer that writes it
 * with the key names the request expects. The serializer takes effect only once registered for
 * this type, for example through GsonBuilder.registerTypeAdapter; otherwise Gson uses the fields'
 * @SerializedName keys.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * Special object to create a payment method as requested by the API
 */
@SuppressWarnings("unused")
public class CreatePaymentMethodRequestIntern {
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("alias")
    private String alias;
    @SerializedName("type")
    private PaymentMethodType type;
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("bin")
    private String bin;
    @SerializedName("mask")
    private String mask;
    @SerializedName("main")
    private boolean main;

    public CreatePaymentMethodRequestIntern(String identifier, String alias, PaymentMethodType type, String expiryDate, String bin, String mask, boolean main) {
        this.identifier = identifier;
        this.alias = alias;
        this.type = type;
        this.expiryDate = expiryDate;
        this.bin = bin;
        this.mask = mask;
        this.main = main;
    }

    /**
     * Builds a new JsonObject per call and ignores the field annotations, so identifier is written
     * as "id" and expiryDate as "expiry_date". type must be non-null because its value is read
     * directly. A null string field is added as a JSON null.
     */
    public static JsonSerializer<CreatePaymentMethodRequestIntern> getCustomSerializer() {
        return new JsonSerializer<CreatePaymentMethodRequestIntern>() {
            @Override
            public JsonElement serialize(CreatePaymentMethodRequestIntern src, Type typeOfSrc, JsonSerializationContext context) {
                JsonObject object = new JsonObject();
                object.addProperty("id", src.identifier);
                object.addProperty("alias", src.alias);
                object.addProperty("type", src.type.value);
                object.addProperty("expiry_date", src.expiryDate);
                object.addProperty("bin", src.bin);
                object.addProperty("mask", src.mask);
                // tags is written as a single string, not an array, and is left out altogether
                // when main is false.
                if (src.main) {
                    object.addProperty("tags", "default");
                }
                return object;
            }
        };
    }
}

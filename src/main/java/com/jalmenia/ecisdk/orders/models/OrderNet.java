/*
 * Gson model of one listed order. pricing and other_ids are read as loose maps, so their values
 * arrive as Gson's default types: JSON numbers as Double and nested objects as maps. A missing key
 * leaves the getter returning null.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One order of the orders listing. The date is text such as "2017-10-11T10:30:00Z"; the pricing
 * holds numbers under "total" and "shipping".
 */
public class OrderNet {

    @SerializedName("id")
    private String identifier;

    @SerializedName("date_of_order")
    private String dateOfOrder;

    @SerializedName("pricing")
    private Map<String, Object> pricing;

    @SerializedName("other_ids")
    private Map<String, Object> otherIds;

    public String getIdentifier() {
        return identifier;
    }

    public String getDateOfOrder() {
        return dateOfOrder;
    }

    public Map<String, Object> getPricing() {
        return pricing;
    }

    public Map<String, Object> getOtherIds() {
        return otherIds;
    }
}

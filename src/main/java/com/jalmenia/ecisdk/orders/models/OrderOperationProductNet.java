/*
 * Holds one product line of an order operation as Gson reads it from the JSON answer. Each field
 * is filled by reflection from the key in its SerializedName and is read back only through
 * getters, since there are no setters.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

/**
 * One product line of an order operation.
 */
public class OrderOperationProductNet {

    /**
     * Read from the JSON key "id", not "identifier". The Java field can be renamed freely, but
     * changing the annotation breaks parsing.
     */
    @SerializedName("id")
    private String identifier;

    @SerializedName("title")
    private String title;

    @SerializedName("brand")
    private String brand;

    @SerializedName("image")
    private String image;

    @SerializedName("description")
    private String description;

    /**
     * Prices are kept as the strings the server sends, so no number parsing or rounding happens
     * here.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("pre_price")
    private String prePrice;

    @SerializedName("discount")
    private String discount;

    @SerializedName("size")
    private String size;

    /**
     * Stays 0 when the key is absent, because Gson leaves a primitive field at its default.
     */
    @SerializedName("total_items")
    private int totalItems;

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSize() {
        return size;
    }

    public int getTotalItems() {
        return totalItems;
    }
}

/*
 * Plain Gson model of the order detail answer. Each field takes its value from the JSON key in its
 * annotation, and only getters are public, so values are set by deserialization alone. Every value
 * stays text except billRequested, and no parsing or checking is done here.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the order detail request: the order, its customer and billing data, and its
 * operations. The status is the name of an OrderStatus constant and the date is text such as
 * "2017-10-11T10:30:00Z".
 */
public class OrderDetailNet {

    /**
     * The JSON key is id, while the Java name is identifier.
     */
    @SerializedName("id")
    private String identifier;

    @SerializedName("number")
    private String number;

    @SerializedName("cost")
    private String cost;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_surname")
    private String customerSurname;

    @SerializedName("customer_postal_code")
    private String customerPostalCode;

    @SerializedName("customer_city")
    private String customerCity;

    @SerializedName("status")
    private String status;

    @SerializedName("billing_address")
    private String billingAddress;

    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * Kept as the raw string. Turning it into a date is left to the reader.
     */
    @SerializedName("date_of_order")
    private String dateOfOrder;

    @SerializedName("image")
    private String image;

    /**
     * Null when the key is absent. An empty JSON array gives an empty list.
     */
    @SerializedName("operations")
    private List<OrderOperationNet> operations;

    /**
     * A primitive, so a missing or null key reads as false.
     */
    @SerializedName("bill_requested")
    private boolean billRequested;

    public String getIdentifier() {
        return identifier;
    }

    public String getNumber() {
        return number;
    }

    public String getCost() {
        return cost;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerSurname() {
        return customerSurname;
    }

    public String getCustomerPostalCode() {
        return customerPostalCode;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public String getStatus() {
        return status;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getDateOfOrder() {
        return dateOfOrder;
    }

    public String getImage() {
        return image;
    }

    public List<OrderOperationNet> getOperations() {
        return operations;
    }

    public boolean isBillRequested() {
        return billRequested;
    }
}

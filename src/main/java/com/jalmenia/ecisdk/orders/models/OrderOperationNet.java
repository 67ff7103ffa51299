/*
 * Gson model of one operation in the order detail answer. Each field takes the JSON key in its
 * annotation, and with no setters, only deserialization fills it. Its fields match those of
 * OrderOperation one to one, except that products holds OrderOperationProductNet items.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One operation (shipment) of an order detail, with its products and amounts.
 */
public class OrderOperationNet {

    @SerializedName("id")
    private String identifier;

    @SerializedName("number")
    private String number;

    @SerializedName("status")
    private String status;

    @SerializedName("status_details")
    private String statusDetails;

    @SerializedName("operation_type")
    private String operationType;

    @SerializedName("shipment_destination")
    private String shipmentDestination;

    @SerializedName("shipment_address_origin")
    private String shipmentAddressOrigin;

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("products")
    private List<OrderOperationProductNet> products;

    /**
     * Amounts stay as text exactly as sent and are never parsed here.
     */
    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("shipping_fees")
    private String shippingFees;

    @SerializedName("promo_discount")
    private String promoDiscount;

    public String getIdentifier() {
        return identifier;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getShipmentDestination() {
        return shipmentDestination;
    }

    public String getShipmentAddressOrigin() {
        return shipmentAddressOrigin;
    }

    public List<OrderOperationProductNet> getProducts() {
        return products;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getShippingFees() {
        return shippingFees;
    }

    public String getPromoDiscount() {
        return promoDiscount;
    }
}

/*
 * Value holder for one order operation. The constructor is private and the fields have no setters,
 * so Builder is the only way to make one, and build copies its eleven values into a new instance.
 * Amounts stay as text. The products list is passed by reference, so later changes to that list
 * show through getProducts.
 */
package com.jalmenia.ecisdk.orders.models;

import java.util.List;

/**
 * One operation (shipment) of an order, as handed to callers, with its products. Built with its
 * Builder by OrderDetailResponseMapper.
 */
public class OrderOperation {

    /**
     * Every field is null until the Builder sets it.
     */
    private String identifier;
    private String number;
    private String status;
    private String statusDetails;
    private String operationType;
    private String shipmentDestination;
    private String shipmentAddressOrigin;
    private List<OrderOperationProduct> products;
    /**
     * Amounts are strings kept as given. Nothing here parses, sums or checks them.
     */
    private String totalAmount;
    private String shippingFees;
    private String promoDiscount;

    /**
     * Private so outside code must go through Builder. As a nested class, Builder can still call
     * this and write the private fields.
     */
    private OrderOperation() {
    }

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

    public List<OrderOperationProduct> getProducts() {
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

    /**
     * Each setter stores its value and returns this same Builder, so calls chain. No value is
     * required, and any value left unset stays null. Setters may be called in any order or more
     * than once, and the last value wins.
     */
    public static class Builder {

        private String identifier;
        private String number;
        private String status;
        private String statusDetails;
        private String operationType;
        private String shipmentDestination;
        private String shipmentAddressOrigin;
        private List<OrderOperationProduct> products;
        private String totalAmount;
        private String shippingFees;
        private String promoDiscount;

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setStatusDetails(String statusDetails) {
            this.statusDetails = statusDetails;
            return this;
        }

        public Builder setOperationType(String operationType) {
            this.operationType = operationType;
            return this;
        }

        public Builder setShipmentDestination(String shipmentDestination) {
            this.shipmentDestination = shipmentDestination;
            return this;
        }

        public Builder setShipmentAddressOrigin(String shipmentAddressOrigin) {
            this.shipmentAddressOrigin = shipmentAddressOrigin;
            return this;
        }

        /**
         * Stores the list reference itself, so the built operation shares this list rather than a
         * copy.
         */
        public Builder setProducts(List<OrderOperationProduct> products) {
            this.products = products;
            return this;
        }

        public Builder setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public Builder setShippingFees(String shippingFees) {
            this.shippingFees = shippingFees;
            return this;
        }

        public Builder setPromoDiscount(String promoDiscount) {
            this.promoDiscount = promoDiscount;
            return this;
        }

        /**
         * Each call makes a fresh instance, so one Builder can produce several operations. Those
         * instances share the products list if it was set once.
         */
        public OrderOperation build() {
            OrderOperation operation = new OrderOperation();
            operation.identifier = identifier;
            operation.number = number;
            operation.status = status;
            operation.statusDetails = statusDetails;
            operation.operationType = operationType;
            operation.shipmentDestination = shipmentDestination;
            operation.shipmentAddressOrigin = shipmentAddressOrigin;
            operation.products = products;
            operation.totalAmount = totalAmount;
            operation.shippingFees = shippingFees;
            operation.promoDiscount = promoDiscount;
            return operation;
        }
    }
}

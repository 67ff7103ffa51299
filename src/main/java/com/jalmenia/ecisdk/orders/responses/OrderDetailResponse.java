/*
 * Holds one order's detail for the caller. The fields are private with getters only, and the
 * private constructor means instances come only from Builder.build, which copies every value the
 * builder holds at that moment into a new object. A builder can be reused, and each build gives a
 * separate response. The operations list and the date are shared by reference rather than copied,
 * so a later change to either shows in every response built from it.
 */
package com.jalmenia.ecisdk.orders.responses;

import com.jalmenia.ecisdk.orders.models.OrderOperation;
import com.jalmenia.ecisdk.orders.models.OrderStatus;

import java.util.Date;
import java.util.List;

/**
 * One order in detail, as handed to IGetOrderDetailCallback: its customer and billing data, status
 * and operations. Built with its Builder by OrderDetailResponseMapper.
 */
public class OrderDetailResponse {

    private String identifier;
    private String number;
    private String cost;
    private String customerName;
    private String customerSurname;
    private String customerPostalCode;
    private String customerCity;
    /**
     * Null when the builder never set a status.
     */
    private OrderStatus status;
    private String billingAddress;
    private String paymentMethod;
    /**
     * Date is mutable and the getter returns the held object, so a caller who changes it changes
     * this response.
     */
    private Date dateOfOrder;
    private String image;
    private List<OrderOperation> operations;
    /**
     * False unless the builder set it to true.
     */
    private boolean billRequested;

    /**
     * Private so that Builder, which can reach these fields from inside the class, is the only way
     * to create an instance.
     */
    private OrderDetailResponse() {
    }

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

    public OrderStatus getStatus() {
        return status;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Date getDateOfOrder() {
        return dateOfOrder;
    }

    public String getImage() {
        return image;
    }

    public List<OrderOperation> getOperations() {
        return operations;
    }

    public boolean isBillRequested() {
        return billRequested;
    }

    /**
     * Collects values through chained setters. Each setter stores its argument as given and
     * returns the same builder, so calls can come in any order and a repeated call keeps the last
     * value. Fields never set stay null, or false for billRequested.
     */
    public static class Builder {

        private String identifier;
        private String number;
        private String cost;
        private String customerName;
        private String customerSurname;
        private String customerPostalCode;
        private String customerCity;
        private OrderStatus status;
        private String billingAddress;
        private String paymentMethod;
        private Date dateOfOrder;
        private String image;
        private List<OrderOperation> operations;
        private boolean billRequested;

        /**
         * Nothing is validated here, so null or empty values pass straight into the response.
         */
        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setCost(String cost) {
            this.cost = cost;
            return this;
        }

        public Builder setCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public Builder setCustomerSurname(String customerSurname) {
            this.customerSurname = customerSurname;
            return this;
        }

        public Builder setCustomerPostalCode(String customerPostalCode) {
            this.customerPostalCode = customerPostalCode;
            return this;
        }

        public Builder setCustomerCity(String customerCity) {
            this.customerCity = customerCity;
            return this;
        }

        public Builder setStatus(OrderStatus status) {
            this.status = status;
            return this;
        }

        public Builder setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
            return this;
        }

        public Builder setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        public Builder setDateOfOrder(Date dateOfOrder) {
            this.dateOfOrder = dateOfOrder;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        /**
         * Keeps the list reference itself, so the next response built will point to this same
         * list.
         */
        public Builder setOperations(List<OrderOperation> operations) {
            this.operations = operations;
            return this;
        }

        public Builder setBillRequested(boolean billRequested) {
            this.billRequested = billRequested;
            return this;
        }

        /**
         * Copies the current builder values into a fresh response. Calling build again after more
         * setters yields a second response without changing the first, except through shared
         * objects such as the operations list and the date.
         */
        public OrderDetailResponse build() {
            OrderDetailResponse response = new OrderDetailResponse();
            response.identifier = identifier;
            response.number = number;
            response.cost = cost;
            response.customerName = customerName;
            response.customerSurname = customerSurname;
            response.customerPostalCode = customerPostalCode;
            response.customerCity = customerCity;
            response.status = status;
            response.billingAddress = billingAddress;
            response.paymentMethod = paymentMethod;
            response.dateOfOrder = dateOfOrder;
            response.image = image;
            response.operations = operations;
            response.billRequested = billRequested;
            return response;
        }
    }
}

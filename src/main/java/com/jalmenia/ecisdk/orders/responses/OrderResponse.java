/*
 * Holds one order summary for SDK callers. Since the fields have no setters, it is filled through
 * the nested builder, whose build copies the builder's fields into a new instance. The builder
 * derives the display cost string from a pricing map instead of taking a cost directly.
 */
package com.jalmenia.ecisdk.orders.responses;

import java.util.Date;
import java.util.Map;

public class OrderResponse {

    private String identifier;
    private Map<String, Object> otherIds;
    private String cost;
    private Date dateOfOrder;
    private String imageUrl;

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Returns the stored map itself, so the caller and the response share the same map.
     */
    public Map<String, Object> getOtherIds() {
        return otherIds;
    }

    public String getCost() {
        return cost;
    }

    public Date getDateOfOrder() {
        return dateOfOrder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public static class OrderResponseBuilder{

        private String identifier;
        private Map<String, Object> otherIds;
        private String cost;
        private Date dateOfOrder;
        private String imageUrl;

        public OrderResponseBuilder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        // Formats total plus shipping as a euro amount; missing parts count as zero
        public OrderResponseBuilder setPricing(Map<String, Object> pricing) {

            // A missing key contributes zero, so an empty map yields "0.00 €".
            double total = 0;
            double shipping = 0;

            if (pricing.containsKey("total")) {
                // The value must be a boxed Double, because the cast unboxes through Double. An
                // Integer value would throw ClassCastException, and a key mapped to null would
                // throw NullPointerException.
                total = (double)pricing.get("total");
            }

            if (pricing.containsKey("shipping")) {
                shipping = (double)pricing.get("shipping");
            }

            // For total 10.5 and shipping 3.99 the sum rounds to "14.49 €". String.format uses the
            // default locale, so a locale with a comma decimal separator gives "14,49 €".
            this.cost = String.format("%.2f", total + shipping) + " \u20ac";

            return this;
        }

        public OrderResponseBuilder setDateOfOrder(Date dateOfOrder) {
            this.dateOfOrder = dateOfOrder;
            return this;
        }

        public OrderResponseBuilder setImage() {
            return this;
        }

        public OrderResponseBuilder setOtherIds(Map<String, Object> otherIds) {
            this.otherIds = otherIds;
            return this;
        }

        /**
         * Each call creates a new OrderResponse from the builder's current values, so one builder
         * can build several responses.
         */
        public OrderResponse build(){

            OrderResponse orderResponse = new OrderResponse();
            orderResponse.identifier = identifier;
            // The formatted pricing becomes the response's cost.
            orderResponse.cost = cost;
            orderResponse.dateOfOrder = dateOfOrder;
            orderResponse.imageUrl = imageUrl;
            orderResponse.otherIds = otherIds;

            return orderResponse;
        }
    }
}

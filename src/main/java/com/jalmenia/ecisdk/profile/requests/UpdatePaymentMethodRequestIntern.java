/*
 * Wire body for a payment method update, assembled through the nested Builder and written by Gson
 * under each annotation's key. The builder collects plain Strings, including tags that are already
 * joined and the type's wire value. build copies them into a fresh instance, and since the
 * constructor is private, the builder is the only way to create one in Java. Only the type can be
 * read back afterwards.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a payment method update as the API takes it: the whole method, with its tags joined by
 * commas in one string.
 */
public class UpdatePaymentMethodRequestIntern {
    @SerializedName("id")
    private String id;
    @SerializedName("alias")
    private String alias;
    @SerializedName("tags")
    private String tags;
    @SerializedName("type")
    private String type;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("bin")
    private String bin;
    @SerializedName("mask")
    private String mask;
    @SerializedName("method")
    private String method;

    private UpdatePaymentMethodRequestIntern() {
    }

    /**
     * The wire value of the method's PaymentMethodType, or null when the builder got none.
     */
    public String getType() {
        return type;
    }

    /**
     * Each setter returns the builder for chaining and may be called again to overwrite a value;
     * any field never set is copied across as null.
     */
    public static class Builder {
        private String id;
        private String alias;
        private String tags;
        private String type;
        private String expiryDate;
        private String bin;
        private String mask;
        private String method;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Takes the tags as one already-joined string, for example "a,b" for two tags; no
         * splitting or joining happens here.
         */
        public Builder setTags(String tags) {
            this.tags = tags;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder setBin(String bin) {
            this.bin = bin;
            return this;
        }

        public Builder setMask(String mask) {
            this.mask = mask;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public UpdatePaymentMethodRequestIntern build() {
            // A new instance is made on every call, so one builder can produce several independent
            // requests, each holding the builder's values at the moment it was built.
            UpdatePaymentMethodRequestIntern request = new UpdatePaymentMethodRequestIntern();
            request.id = id;
            request.alias = alias;
            request.tags = tags;
            request.type = type;
            request.expiryDate = expiryDate;
            request.bin = bin;
            request.mask = mask;
            request.method = method;
            return request;
        }
    }
}

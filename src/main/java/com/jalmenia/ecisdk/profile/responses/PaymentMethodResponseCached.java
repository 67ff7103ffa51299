/*
 * Holds a fuller snapshot of a payment method, adding expiry date, bin and tags to the fields of
 * the plain response. It is built through its nested Builder: chained setters collect the values
 * and build passes them all to the private constructor, after which the object offers getters
 * only. Tags are kept as one string, either given as-is or joined from a list with semicolons. It
 * does not override equals, so two instances compare by identity.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

import java.util.List;

public class PaymentMethodResponseCached {

    private String identifier;
    private String alias;
    private PaymentMethodType type;
    private String expiryDate;
    private String bin;
    private String mask;
    private BankCardType bankCardType;
    private boolean oneClick;
    private boolean main;
    /**
     * Holds the semicolon-joined tag list, or whatever raw string setTags(String) received; it
     * stays null if neither tags setter ran.
     */
    private String tags;

    /**
     * Reached only from Builder.build.
     */
    private PaymentMethodResponseCached(String identifier, String alias, PaymentMethodType type, String expiryDate,
                                        String bin, String mask, BankCardType bankCardType, boolean oneClick, boolean main, String tags) {
        this.identifier = identifier;
        this.alias = alias;
        this.type = type;
        this.expiryDate = expiryDate;
        this.bin = bin;
        this.mask = mask;
        this.bankCardType = bankCardType;
        this.oneClick = oneClick;
        this.main = main;
        this.tags = tags;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAlias() {
        return alias;
    }

    public PaymentMethodType getType() {
        return type;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBin() {
        return bin;
    }

    public String getMask() {
        return mask;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public boolean isMain() {
        return main;
    }

    public String getTags() {
        return tags;
    }

    public static class Builder {
        private String identifier;
        private String alias;
        private PaymentMethodType type;
        private String expiryDate;
        private String bin;
        private String mask;
        private BankCardType bankCardType;
        private boolean oneClick;
        private boolean main;
        private String tags;

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Sets the payment method type; this builder has no separate setType.
         */
        public Builder setPaymentMethod(PaymentMethodType type) {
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

        public Builder setBankCardType(BankCardType bankCardType) {
            this.bankCardType = bankCardType;
            return this;
        }

        public Builder setOneClick(boolean oneClick) {
            this.oneClick = oneClick;
            return this;
        }

        public Builder setMain(boolean main) {
            this.main = main;
            return this;
        }

        /**
         * Stores the string unchanged, with no splitting or checks; this overload and the list
         * overload both write tags, so the last call wins.
         */
        public Builder setTags(String tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Joins the entries in list order with a semicolon only between neighbours:
         * ["visa","main"] becomes "visa;main", a single entry gets no separator, and an empty list
         * gives an empty string. The list itself must be non-null; a null entry is appended as the
         * text "null" by string concatenation.
         */
        public Builder setTags(List<String> tagsList) {
            String joinedTags = "";

            for (int i = 0; i < tagsList.size(); i++) {

                joinedTags += tagsList.get(i);
                // The test i + 1 < size is false only for the last entry, which keeps a trailing
                // semicolon off the end.
                if (i + 1 < tagsList.size())
                    joinedTags += ";";
            }


            this.tags = joinedTags;
            return this;
        }

        /**
         * Fields that were not set stay null or false.
         */
        public PaymentMethodResponseCached build() {
            return new PaymentMethodResponseCached(identifier, alias, type, expiryDate, bin, mask, bankCardType, oneClick, main, tags);
        }
    }
}

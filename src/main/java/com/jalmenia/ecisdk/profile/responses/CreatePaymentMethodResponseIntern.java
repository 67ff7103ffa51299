/*
 * Holds one created bank card between the service's answer and the public
 * CreatePaymentMethodResponse. It is assembled only by its Builder and read through getters. build
 * copies the builder's values into a new instance, so later changes to the builder do not reach an
 * object already built.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

/**
 * Intermediate form of a created bank card, between the service's answer and
 * CreatePaymentMethodResponse. Built only through Builder.
 */
public class CreatePaymentMethodResponseIntern {

    /**
     * Identifier, alias and mask are copied unchanged from the builder; no format is checked, so
     * empty or null values pass through.
     */
    private String identifier;
    private String alias;
    private String mask;
    private String bin;
    private String expiryDate;
    /**
     * type and bankCardType are separate enums set independently, so nothing forces the pair to
     * agree.
     */
    private PaymentMethodType type;
    private BankCardType bankCardType;
    /**
     * The bank-card create answer carries no tags, so nothing sets this and it stays false.
     */
    private boolean main;

    private CreatePaymentMethodResponseIntern() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAlias() {
        return alias;
    }

    public String getMask() {
        return mask;
    }

    public PaymentMethodType getType() {
        return type;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public boolean isMain() {
        return main;
    }

    /**
     * Chained setters each return the same builder. Calling one twice keeps the last value, and
     * anything never set is null in the built object.
     */
    public static class Builder {
        private String identifier;
        private String alias;
        private String mask;
        private String bin;
        private String expiryDate;
        private PaymentMethodType type;
        private BankCardType bankCardType;

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setMask(String mask) {
            this.mask = mask;
            return this;
        }

        public Builder setBin(String bin) {
            this.bin = bin;
            return this;
        }

        public Builder setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder setType(PaymentMethodType type) {
            this.type = type;
            return this;
        }

        public Builder setBankCardType(BankCardType bankCardType) {
            this.bankCardType = bankCardType;
            return this;
        }

        public CreatePaymentMethodResponseIntern build() {
            // One new object per build call, with the values copied at this moment.
            CreatePaymentMethodResponseIntern intern = new CreatePaymentMethodResponseIntern();
            intern.identifier = identifier;
            intern.alias = alias;
            intern.mask = mask;
            intern.bin = bin;
            intern.expiryDate = expiryDate;
            intern.type = type;
            intern.bankCardType = bankCardType;
            return intern;
        }
    }
}

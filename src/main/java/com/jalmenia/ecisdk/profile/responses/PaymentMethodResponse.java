/*
 * Holds one saved payment method as a profile response: identifier, alias, masked number, method
 * type, card type, and the one-click and main flags. Instances are created only through the nested
 * Builder. Its setters fill the builder's own fields, and build copies them into the private
 * constructor. The response then exposes getters and no setters. Equality and hash code both rest
 * on the identifier alone, so the class behaves consistently in hash sets and in maps keyed by it.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

import java.io.Serializable;
import java.util.Objects;

public class PaymentMethodResponse implements Serializable {

    private String identifier;
    private String alias;
    private String mask;
    private PaymentMethodType type;
    private BankCardType bankCardType;
    private boolean oneClick;
    private boolean main;


    /**
     * Private, so the Builder is the only way to create an instance; any builder field that was
     * not set arrives as null or false.
     */
    private PaymentMethodResponse(String identifier, String alias, String mask, PaymentMethodType type, BankCardType bankCardType, boolean oneClick, boolean main) {
        this.identifier = identifier;
        this.alias = alias;
        this.mask = mask;
        this.type = type;
        this.bankCardType = bankCardType;
        this.oneClick = oneClick;
        this.main = main;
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

    public boolean isOneClick() {
        return oneClick;
    }

    public boolean isMain() {
        return main;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses the identifier alone, so alias, mask, type and flags are ignored. A
        // response built without an identifier equals only another one without it.
        return obj instanceof PaymentMethodResponse && Objects.equals(((PaymentMethodResponse) obj).getIdentifier(), this.identifier);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal identifiers give equal hashes, and a null identifier hashes to 0.
        return Objects.hashCode(identifier);
    }

    /**
     * Each setter returns the same builder so calls can chain; build can be called more than once,
     * each time producing a new response from the builder's current fields.
     */
    public static class Builder {
        private String identifier;
        private String alias;
        private String mask;
        private PaymentMethodType type;
        private BankCardType bankCardType;
        private boolean oneClick;
        private boolean main;

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * setPaymentMethod and setType both write the same type field, so whichever one is called
         * last wins.
         */
        public Builder setPaymentMethod(PaymentMethodType type) {
            this.type = type;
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
         * No field is checked here; missing values stay null or false in the response.
         */
        public PaymentMethodResponse build() {
            return new PaymentMethodResponse(identifier, alias, mask, type, bankCardType, oneClick, main);
        }

        public Builder setType(com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType type) {
            this.type = type;
            return this;
        }
    }
}

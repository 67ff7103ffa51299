/*
 * Read-only result of a payment method creation. Values are gathered in the nested Builder, build
 * copies them into a new instance, and from then on they are reachable only through getters,
 * because the constructor is private and there are no setters. toPaymentMethodResponse hands the
 * whole instance to PaymentMethodResponseMapper, so the two shapes stay linked only through that
 * mapper. A builder can be reused, and each build takes a snapshot of its current values.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;

/**
 * The payment method a create call stored, as handed to the caller. Built only through Builder.
 */
public class CreatePaymentMethodResponse {

    private String identifier;
    private String alias;
    private String mask;
    private PaymentMethodType type;
    /**
     * Set separately from type; nothing here ties it to a bankCard type, so an eciCard may carry
     * one, or a bank card may carry null.
     */
    private BankCardType bankCardType;
    private boolean oneClick;
    private boolean main;

    private CreatePaymentMethodResponse() {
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

    /**
     * The same payment method in the form the payment screens work with.
     */
    public PaymentMethodResponse toPaymentMethodResponse() {
        // Delegates entirely to the mapper; this class adds no conversion logic of its own.
        return PaymentMethodResponseMapper.createPaymentMethodResponseToDomain(this);
    }

    /**
     * Fields left unset stay null and flags stay false.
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

        public Builder setMask(String mask) {
            this.mask = mask;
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

        public Builder setOneClick(boolean oneClick) {
            this.oneClick = oneClick;
            return this;
        }

        public Builder setMain(boolean main) {
            this.main = main;
            return this;
        }

        public CreatePaymentMethodResponse build() {
            // A fresh response is made per call from the builder's current values, so later setter
            // calls on the builder do not change responses already built.
            CreatePaymentMethodResponse response = new CreatePaymentMethodResponse();
            response.identifier = identifier;
            response.alias = alias;
            response.mask = mask;
            response.type = type;
            response.bankCardType = bankCardType;
            response.oneClick = oneClick;
            response.main = main;
            return response;
        }
    }
}

/*
 * Read-only copy of an updated payment method. The nested Builder gathers values, build copies
 * them into a new instance through the private constructor, and getters expose them. The field
 * list matches CreatePaymentMethodResponse, but there is no conversion method here, so callers
 * read the values through these getters.
 */
package com.jalmenia.ecisdk.profile.responses;

import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

/**
 * The payment method as the server stored it after an update, as handed to the caller. Built only
 * through Builder.
 */
public class UpdatePaymentMethodResponse {

    private String identifier;
    private String alias;
    private String mask;
    /**
     * type and bankCardType are set independently; nothing here requires a bank card type only
     * when type is bankCard.
     */
    private PaymentMethodType type;
    private BankCardType bankCardType;
    /**
     * UpdatePaymentMethodResponseMapper reads only the main tag, so nothing sets this and it stays
     * false.
     */
    private boolean oneClick;
    private boolean main;

    private UpdatePaymentMethodResponse() {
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
     * Setters chain and overwrite. Unset strings and enums end up null, and main ends up false.
     */
    public static class Builder {
        private String identifier;
        private String alias;
        private String mask;
        private PaymentMethodType type;
        private BankCardType bankCardType;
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

        /**
         * main is a primitive flag, so not calling setMain gives false rather than an unknown
         * value.
         */
        public Builder setMain(boolean main) {
            this.main = main;
            return this;
        }

        public UpdatePaymentMethodResponse build() {
            // A new instance per call with the builder's current values; building twice gives two
            // separate objects.
            UpdatePaymentMethodResponse response = new UpdatePaymentMethodResponse();
            response.identifier = identifier;
            response.alias = alias;
            response.mask = mask;
            response.type = type;
            response.bankCardType = bankCardType;
            response.main = main;
            return response;
        }
    }
}

/*
 * Translates the error enums of two profile operations, updating a payment method and updating a
 * customer address, into PaymentOneClickErrors; both keep the token and connection cases and fold
 * every other value into RESPONSE_PROBLEMS.
 */
package com.jalmenia.ecisdk.profile.errors;

public class PaymentOneClickErrorsMapper {

    public static PaymentOneClickErrors fromUpdatePaymentMethodError(UpdatePaymentMethodErrors error) {
        // Switching on a null error throws NullPointerException; any constant without its own case
        // falls through to the default.
        switch (error) {
            case INVALID_TOKEN:
                return PaymentOneClickErrors.INVALID_TOKEN;
            case NO_INTERNET_CONNECTION:
                return PaymentOneClickErrors.NO_INTERNET_CONNECTION;
            case RESPONSE_PROBLEM:
            default:
                return PaymentOneClickErrors.RESPONSE_PROBLEMS;
        }
    }

    public static PaymentOneClickErrors fromUpdateCustomerAddressError(UpdateCustomerAddressErrors error) {
        switch (error) {
            case INVALID_TOKEN:
                return PaymentOneClickErrors.INVALID_TOKEN;
            case NO_INTERNET_CONNECTION:
                return PaymentOneClickErrors.NO_INTERNET_CONNECTION;
            case RESPONSE_PROBLEM:
            default:
                return PaymentOneClickErrors.RESPONSE_PROBLEMS;
        }
    }

}

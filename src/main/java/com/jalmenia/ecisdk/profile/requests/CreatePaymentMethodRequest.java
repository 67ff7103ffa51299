/*
 * Validates a payment method creation up front, so any request object that exists has already
 * passed the checks for its type, and the getters then hand back the stored values. Which of
 * eciNumber and params matters depends on paymentMethodType. An eciCard needs a number that
 * PaymentMethodValidator accepts. A bankCard needs a non-null parameter map.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.tools.PaymentMethodValidator;

import java.util.Map;

/**
 * Asks to add a payment method. An ECI card is given by its number; a bank card by the parameters
 * Redsys returned on its OK URL, which the server turns into the card's authorization.
 */
public class CreatePaymentMethodRequest {

    private PaymentMethodType paymentMethodType;
    private boolean main;
    private String alias;
    private String eciNumber;
    private Map<String, String> params;

    /**
     * @param paymentMethodType eciCard or bankCard
     * @param main              whether the new method becomes the main one
     * @param alias             the name the customer gives the method, may be empty
     * @param eciNumber         the ECI card number; not read for a bank card
     * @param params            the Redsys OK URL parameters; not read for an ECI card
     * @throws InvalidParameterException if the type is missing, an ECI card number is not valid
     *                                   or a bank card comes without parameters
     */
    public CreatePaymentMethodRequest(PaymentMethodType paymentMethodType, boolean main, String alias, String eciNumber, Map<String, String> params) throws InvalidParameterException {
        // Checked first because both checks below compare against the type; with a null type
        // neither of them would fire, and an unusable request would be built.
        if (paymentMethodType == null) {
            throw new InvalidParameterException("paymentMethodType");
        }
        if (paymentMethodType == PaymentMethodType.eciCard && !PaymentMethodValidator.isValidEciCardNumber(eciNumber)) {
            throw new InvalidParameterException("eciNumber");
        }
        // Only null is rejected here; an empty map passes and is stored as given.
        if (paymentMethodType == PaymentMethodType.bankCard && params == null) {
            throw new InvalidParameterException("params");
        }
        // Fields are assigned only after every check has passed, so a throw never leaves a
        // half-built object behind.
        this.paymentMethodType = paymentMethodType;
        this.main = main;
        this.alias = alias;
        this.eciNumber = eciNumber;
        this.params = params;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public boolean isMain() {
        return main;
    }

    public String getAlias() {
        return alias;
    }

    public String getEciNumber() {
        return eciNumber;
    }

    public Map<String, String> getParams() {
        return params;
    }
}

/*
 * Length rules for payment method input. Card numbers need one exact length, passed to
 * validateNumber as both minimum and maximum: 19 for isValidEciCardNumber and 16 for
 * isValidBankCardNumber. An alias must be 1 to 15 characters through validateAnything.
 */
package com.jalmenia.ecisdk.profile.tools;

import com.jalmenia.ecisdk.core.tools.validator.BaseValidator;

public class PaymentMethodValidator extends BaseValidator {

    public static final int ECI_CARD_NUMBER_LENGTH = 19;
    public static final int BANC_CARD_NUMBER_LENGTH = 16;

    public static final int ALIAS_MIN_LENGTH = 1;
    public static final int ALIAS_MAX_LENGTH = 15;

    public static boolean isValidEciCardNumber(String number) {
        return BaseValidator.validateNumber(ECI_CARD_NUMBER_LENGTH, ECI_CARD_NUMBER_LENGTH, number);
    }

    public static boolean isValidBankCardNumber(String number) {
        return BaseValidator.validateNumber(BANC_CARD_NUMBER_LENGTH, BANC_CARD_NUMBER_LENGTH, number);
    }

    public static boolean isValidAlias(String alias) {
        return BaseValidator.validateAnything(ALIAS_MIN_LENGTH, ALIAS_MAX_LENGTH, alias);
    }
}

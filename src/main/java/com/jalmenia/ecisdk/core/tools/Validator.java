/*
 * Adds three checks to the inherited RegisterValidator rules: a case-sensitive lookup of country
 * codes against the Prefix names, a date check that delegates to validateDate, and an
 * identity-number check built on getIdType.
 */
package com.jalmenia.ecisdk.core.tools;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;

import java.util.Date;

/**
 * Field validators used by the models and requests: the registration rules of RegisterValidator
 * plus the checks on country codes, dates and identity numbers.
 */
public class Validator extends RegisterValidator {

    /**
     * @return true when the code names one of the Prefix countries (e.g. "ES")
     */
    public static boolean isValidCountryCode(String countryCode) {
        for (Prefix prefix : Prefix.values()) {
            // The match is exact and case-sensitive, so "es" fails. A null code never equals a
            // name, so it yields false.
            if (prefix.name().equals(countryCode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDateValid(Date date) {
        return validateDate(date);
    }

    /**
     * @return true for a DNI or NIE whose control letter is right (a BI under the pt locale)
     */
    public static boolean isValidDNI(String number) {
        try {
            // Null is refused before getIdType is called. Any number it classifies as something
            // other than CIF passes, and an InvalidParameterException from it yields false.
            return number != null && getIdType(number) != IdType.CIF;
        } catch (InvalidParameterException e) {
            return false;
        }
    }
}

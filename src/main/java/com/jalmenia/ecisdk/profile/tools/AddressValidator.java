/*
 * Static checks for address form fields. Each one passes a length range or a country rule to the
 * shared BaseValidator helpers and returns their boolean result. Required fields use a minimum
 * length of 1, while optional ones (building, stair, level, door and additional info) use 0.
 */
package com.jalmenia.ecisdk.profile.tools;

import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.tools.validator.BaseValidator;

public class AddressValidator extends BaseValidator {

    public static boolean isValidAlias(String s) {
        return validateAlias(1,30,s);
    }

    public static boolean isValidWayName(String s) {

        return validateAnything(1,40,s);
    }

    public static boolean isValidWayNumber(String s) {

        // The literal "s/n" is accepted before any number check; any other value must pass
        // validateNumber with 1 to 5 characters. s must be non-null.
        return s.equals("s/n")||validateNumber(1,5,s);
    }

    public static boolean isValidLocality(String s) {
        return validateTextCity(s);
    }

    /**
     * The country picks the rule: ES needs exactly 5 through validateNumber, PT uses its own
     * check, and every other country uses the generic one. c must be non-null.
     */
    public static boolean isValidPostalCode(Country c,String s) {
        if(c.equals(Country.ES)) return validateNumber(5,5,s);
        else if(c.equals(Country.PT))return validatePtPostalCode(s);
        else return validateAnyPostalCode(s);
    }

    public static boolean isValidBuilding(String s) {
        return validateAnything(0,2,s);
    }

    public static boolean isValidStair(String s) {
        return validateAnything(0,2,s);
    }

    public static boolean isValidLevel(String s) {
        return validateAnything(0,4,s);
    }

    public static boolean isValidDoor(String s) {
        return validateAnything(0,3,s);
    }

    public static boolean isValidAdditionalInfo(String s) {
        return validateAnything(0,26,s);
    }


}

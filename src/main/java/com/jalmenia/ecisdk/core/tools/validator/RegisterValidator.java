package com.jalmenia.ecisdk.core.tools.validator;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.LocaleECI;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Field validators for registration; length limits and the id rules depend on ECISDK.locale.
 */
public class RegisterValidator extends BaseValidator {

    public static final int NAME_MIN_LENGTH = 2;
    public static final String INVALID_NAME_ERROR_MESSAGE = "Invalid Name";
    public static final int NAME_MAX_LENGTH = 20;
    public static final int LAST_NAME_MIN_LENGTH = 2;
    public static final int LAST_NAME_MIN_LENGTH_PT = 0;
    public static final String INVALID_FAMILY_NAME_ERROR_MESSAGE = "Invalid Family Name";
    public static final int LAST_NAME_MAX_LENGTH = 20;
    public static final int LAST_NAME_MAX_LENGTH_PT = 20;
    public static final String INVALID_PASSWORD_ERROR_MESSAGE = "Invalid Password";
    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 20;
    public static final String INVALID_PHONE_ERROR_MESSAGE = "";
    public static final String INVALID_PHONE_PREFIX_ERROR_MESSAGE = "";
    public static final String INVALID_COMPANY_NAME_ERROR_MESSAGE = "Invalid Company Name";
    public static final String INVALID_EMAIL_ERROR_MESSAGE = "Invalid Email";
    /* DNI validation elements */
    private static final String DNI_REGEX = "^(\\d{1,8})([TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke])$";
    private static final String DNI_END_CHARS = "TRWAGMYFPDXBNJZSQVHLCKE";
    private static final String BI_REGEX = "\\d{9}";
    /* NIE validation elements */
    private static final String NIE_REGEX = "^([XYZ])(\\d{1,7})([TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke])$";
    /* CIF validation elements */
    private static final String CIF_REGEX = "^([ABCDEFGHJKLMNPQRSUVW])(\\d{7})([0-9A-Ja-j])$";
    public static final String INVALID_ID_NUMBER_ERROR_MESSAGE = "Invalid Id Number";

    /**
     * Name validator using the default range (2-20)
     *
     * @param name to be validated
     * @return true is the name is valid or false otherwise
     */
    public static boolean isValidName(String name) {
        return validateText(NAME_MIN_LENGTH, NAME_MAX_LENGTH, name);
    }

    public static boolean isValidFirstLastName(String firstLastName) {
        boolean isValid = false;

        // Only es and pt are handled; any other locale leaves the result false.
        switch (ECISDK.locale) {
            case es:
                isValid = validateText(LAST_NAME_MIN_LENGTH, LAST_NAME_MAX_LENGTH, firstLastName);
            break;
            case pt:
                // The pt minimum is 0, so an empty last name is accepted there.
                isValid = validateText(LAST_NAME_MIN_LENGTH_PT, LAST_NAME_MAX_LENGTH_PT, firstLastName);
            break;
        }

        return isValid;
    }

    public static boolean isValidSecondLastName(String secondLastName) {
        boolean isValid = false;

        switch (ECISDK.locale) {
            case es:
                isValid = validateText(LAST_NAME_MIN_LENGTH, LAST_NAME_MAX_LENGTH, secondLastName);
            break;
            case pt:
                isValid = validateText(LAST_NAME_MIN_LENGTH_PT, LAST_NAME_MAX_LENGTH_PT, secondLastName);
            break;
        }

        return isValid;
    }

    public static boolean isValidFamilyName(String familyName) {
        // Expected as "first;second"; the maximum of 41 is two 20-character names plus the
        // separator.
        boolean isValid = validateText(3, (LAST_NAME_MAX_LENGTH * 2) + 1, familyName);

        if(isValid) {
            // split drops trailing empty strings, so "Ruiz;" yields one element and reaches the
            // last branch.
            String[] lastNames = familyName.split(";");

            if(lastNames.length == 2){ // We have two 2 last names
                return isValidFirstLastName(lastNames[0]) && isValidSecondLastName(lastNames[1]);
            }else if(familyName.startsWith(";")){ // No first last name
                // The missing part is checked as "", which passes only under pt, where the minimum
                // length is 0.
                return isValidFirstLastName("") && isValidSecondLastName(lastNames[0]);
            }else{ // No second last name
                return isValidFirstLastName(lastNames[0]) && isValidSecondLastName("");
            }
        }

        return false;
    }

    /**
     * Password validator using the default range (6-20)
     *
     * @param password to be validated
     * @return true is the password is valid or false otherwise
     */
    public static boolean isValidPassword(String password) {
        return validateAnything(PASSWORD_MIN_LENGTH, PASSWORD_MAX_LENGTH, password);
    }

    /**
     * Phone format validator
     *
     * @param phone to be validated
     * @return true is the phone is valid or false otherwise
     */
    public static boolean isValidPhone(String phone) {
        return validateNumber(1, 30, phone);
    }

    /**
     * Phone prefix format validator
     *
     * @param phonePrefix to be validated
     * @return true is the prefix is valid or false otherwise
     */
    public static boolean isValidPhonePrefix(String phonePrefix) {
        return validateNumber(2, 5, phonePrefix);
    }

    /**
     * Email validator method
     *
     * @param email to be validated
     * @return true is the email is valid or false otherwise
     */
    public static boolean isValidEmail(String email) {
        return validateEmail(email);
    }

    /**
     * Determines the type of the given id number (BI for Portugal, CIF, NIE or DNI otherwise),
     * checking the control letter for NIE and DNI
     *
     * @param idNumber id number to be checked
     * @throws InvalidParameterException if the id number is not valid
     */
    public static IdType getIdType(String idNumber) throws InvalidParameterException {

        // Under pt only a 9-digit BI is accepted; every other form throws.
        if(ECISDK.locale.equals(LocaleECI.pt)) {
            if (idNumber.matches(BI_REGEX)) {
                return IdType.BI;
            } else {
                throw new InvalidParameterException(INVALID_ID_NUMBER_ERROR_MESSAGE);
            }
        } else {
            // A CIF is returned from the pattern alone, without a control-character check.
            if (idNumber.matches(CIF_REGEX)) return IdType.CIF;

            IdType idType = IdType.DNI;

            if (idNumber.matches(NIE_REGEX)) {
                idType = IdType.NIE;
                // The leading X, Y or Z stands for 0, 1 or 2, so that the digits and letter go
                // through the DNI check below.
                idNumber = "XYZ".indexOf(idNumber.charAt(0)) + idNumber.substring(1);
            }

            Matcher dniMatcher = Pattern.compile(DNI_REGEX).matcher(idNumber);

            if (dniMatcher.matches()) {
                String letter = dniMatcher.group(2);
                int letterIndex = Integer.parseInt(dniMatcher.group(1));
                // The control letter is DNI_END_CHARS at number mod 23; 12345678 % 23 = 14, giving
                // 'Z', so "12345678Z" passes.
                letterIndex = letterIndex % 23;
                // The comparison ignores case, matching the lower-case letters the patterns allow.
                if (!DNI_END_CHARS.substring(letterIndex, letterIndex + 1).equalsIgnoreCase(letter)) {
                    throw new InvalidParameterException(INVALID_ID_NUMBER_ERROR_MESSAGE);
                } else {
                    return idType;
                }
            } else {
                throw new InvalidParameterException(INVALID_ID_NUMBER_ERROR_MESSAGE);
            }
        }
    }

    public static boolean isValidCompanyName(String companyName) {
        return validateAnything(2, 20, companyName);
    }
}

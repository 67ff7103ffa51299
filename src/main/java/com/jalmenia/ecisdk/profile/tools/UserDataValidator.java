/*
 * Static checks for customer profile input, most of which hand length and format rules to
 * BaseValidator and Validator. The document number rules depend on the document type code and on
 * whether the SDK locale is es.
 */
package com.jalmenia.ecisdk.profile.tools;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.jalmenia.ecisdk.core.tools.validator.BaseValidator;

import java.util.Calendar;
import java.util.Date;

public class UserDataValidator extends BaseValidator {

    /**
     * Passes the length bounds 2 and 14 to validateNameText.
     */
    public static boolean validateName(String name) {
        return BaseValidator.validateNameText(2, 14, name);
    }

    /**
     * Passes the length bounds 5 and 12 to validateNumber.
     */
    public static boolean validatePhoneNumber(String number) {
        return BaseValidator.validateNumber(5, 12, number);
    }

    // docType: 0 = DNI, 1 = NIE, 2 = passport
    public static boolean validateDocNumber(int docType,String number)
    {
        // A null, empty or one-character number fails for every type, and so does any docType
        // other than 0, 1 or 2.
        if(number!=null&&!number.isEmpty()&&number.length()>=2) {

            // Under the es locale, type 0 must be 9 characters starting with a digit, and type 1
            // must be 9 characters starting with X, Y or Z in either case. Both then go through
            // isValidDNI with the original casing. Type 2 needs nothing beyond the length check
            // above.
            if (ECISDK.locale.equals(LocaleECI.es)) {
                if (docType==0) {

                    String firstCharacter = number.substring(0, 1);
                    if (number.length() == 9 && firstCharacter.matches("[0-9]") && Validator.isValidDNI(number)) return true;
                } else if (docType==1) {
                    if(number.length()==9) {
                        String upperCaseNumber = number.toUpperCase();
                        if ((upperCaseNumber.startsWith("X") || upperCaseNumber.startsWith("Y") || upperCaseNumber.startsWith("Z"))) {
                            return Validator.isValidDNI(number);
                        }
                    }
                } else if (docType==2) {
                    if (number.length() > 0) return true;
                }
            } else {
                // Outside the es locale, type 0 needs only length 9 and isValidDNI, with no
                // leading-digit rule. Type 1 accepts any number that got this far. Type 2 must
                // still have characters left after removeTrailingSpaces.
                if (docType==0) {
                    return number.length() == 9 && Validator.isValidDNI(number);
                } else if (docType==1) {
                    if (number.length() > 0) return true;
                } else if (docType==2) {
                    return StringUtils.removeTrailingSpaces(number).length() > 0;
                }
            }
        }
        return false;
    }

    /**
     * True only when the parsed date is strictly before this moment 18 years ago; a null, empty or
     * unparseable string returns false.
     */
    public static boolean validateBirthDate(String birthDate) {
        if(birthDate!=null&&!birthDate.isEmpty()) {

            Date cumple = StringUtils.stringToDate(birthDate);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -18);
            if(cumple!=null)
                return cumple.before(cal.getTime());
            else return false;
        }else return false;
    }

    /**
     * The password must be non-null; 6 or more characters pass.
     */
    public static boolean validatePasswordLength(String password) {
        return password.length()>=6;
    }

    /**
     * Case-sensitive exact match; password must be non-null, and a null password2 gives false.
     */
    public static boolean validatePasswordsSame(String password,String password2) {
        return password.equals(password2);
    }
}

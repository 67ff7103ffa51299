package com.jalmenia.ecisdk.core.tools.validator;

import com.jalmenia.ecisdk.core.tools.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class BaseValidator {

    /* Usual date format used in our services */
    protected static final String DATE_FORMAT = "\"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'\"";

    /**
     * Length bounds for aliases are checked by the caller's range before trimming; this pattern
     * only restricts the characters.
     */
    private static final String ALIAS_REGEX= "^[a-zA-Z0-9çÇáÁàÀâÂãÃäÄéÉèÈêÊëËíÍìÌîÎïÏóÓòÒôÔõÕöÖúÚùÙûÛüÜñÑªº,&´\\·\\.\\s\\'\\-\\+_]+$";
    private static final String EMAIL_REGEX = "^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}$";
    /* Portuguese Postal Code Regular Expression */
    private static final String PORTUGAL_POSTAL_CODE = "([0-9]){4}-[0-9]{3}";
    /* Identity Name element regular expresion */
    private static final String NAME_REGEX = "[A-Za-zñáéíóúü ]";

    public static boolean validateDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        dateFormat.format(date);

        return true;
    }

    /**
     * A given text will be valid if it matches the given regular expression, using the given start
     * and end group values
     *
     * @param startGroup minimum length
     * @param endGroup maximum length
     * @param text to be validated
     *
     * @return true is the text is valid or false otherwise
     */
    public static boolean validateText(int startGroup, int endGroup, String text) {
        if (text != null) {
            text = StringUtils.removeTrailingSpaces(text);

            // \D accepts any non-digit, so letters, spaces and punctuation pass and any digit
            // fails; with 0 as the minimum an empty string is valid.
            String pattern = "^\\D{" + startGroup + "," + endGroup + "}$";

            return Pattern.compile(pattern).matcher(text).matches();
        }
        return false;
    }

    public static boolean validateNameText(int startGroup, int endGroup, String text) {
        // The length bounds apply to the text before removeTrailingSpaces runs.
        if (text == null || text.length() < startGroup || text.length() > endGroup) {
            return false;
        }
        text = StringUtils.removeTrailingSpaces(text);

        // No anchors are needed because matches() must consume the whole input.
        String pattern = NAME_REGEX + "{" + startGroup + "," + endGroup + "}";

        return Pattern.compile(pattern).matcher(text).matches();
    }

    public static boolean validateAlias(int startGroup, int endGroup, String text) {
        if (text == null || text.length() < startGroup || text.length() > endGroup) {
            return false;
        }
        text = StringUtils.removeTrailingSpaces(text);

        return Pattern.compile(ALIAS_REGEX).matcher(text).matches();
    }

    public static boolean validateTextCity(String text) {
        if (text != null) {
            text = StringUtils.removeTrailingSpaces(text);

            // \p{L} accepts letters of any script, plus space, dot, apostrophe and hyphen; at
            // least one character is required.
            String pattern = "^[\\p{L} .'-]+$";

            return Pattern.compile(pattern).matcher(text).matches();
        }
        return false;
    }

    /**
     * A given phone numeric sequence will be considered valid if it contains a sequence of
     * numeric characters of a length comprised between a given start and end groups
     *
     * @param startGroup minimum length
     * @param endGroup maximum length
     * @param numberString to be validated
     *
     * @return true is the text is valid or false otherwise
     */
    public static boolean validateNumber(int startGroup, int endGroup, String numberString) {
        if (numberString != null) {
            // matches() requires the whole string to be digits, with a length from startGroup to
            // endGroup.
            String pattern = "\\d{" + startGroup + "," + endGroup + "}";

            return Pattern.compile(pattern).matcher(numberString).matches();
        }

        return false;
    }

    /**
     * Email validator method
     *
     * @param email to be validated
     *
     * @return true is the text is valid or false otherwise
     */
    public static boolean validateEmail(String email) {
        if (email != null) {
            email = StringUtils.removeTrailingSpaces(email);
            return Pattern.compile(EMAIL_REGEX).matcher(email).matches();
        }
        return false;
    }

    /**
     * A given text will be valid if it matches the given regular expression, using the given start
     * and end group values
     *
     * @param startGroup minimum length
     * @param endGroup maximum length
     * @param text to be validated
     *
     * @return true is the text is valid or false otherwise
     */
    public static boolean validateAnything(int startGroup, int endGroup, String text) {
        if (text != null) {
            // "." does not match line terminators by default, so text containing a newline fails.
            String pattern = "^.{" + startGroup + "," + endGroup + "}";
            return Pattern.compile(pattern).matcher(text).matches();
        }
        return text != null;
    }

    public static boolean validatePtPostalCode(String postalCode) {
        return postalCode != null && postalCode.matches(PORTUGAL_POSTAL_CODE);
    }

    public static boolean validateAnyPostalCode(String postalCode) {
        return postalCode != null && !postalCode.isEmpty();
    }

    public static boolean validateRegex(String text, String regex) {
        return text != null && regex != null && text.matches(regex);
    }

    public static boolean validateYears18(Calendar dateCalendar) {
        Calendar now = Calendar.getInstance();
        // Zero or negative means the date is now or in the future, which is never valid.
        long millisSinceDate = now.getTimeInMillis() - dateCalendar.getTimeInMillis();
        // Valid once 18 full years have passed since the given date
        Calendar ageCalendar = (Calendar) dateCalendar.clone();
        ageCalendar.add(Calendar.YEAR, 18);
        // Passes on the 18th anniversary itself, since ageCalendar must not be after now.
        return !(millisSinceDate <= 0) && !ageCalendar.after(now);
    }
}

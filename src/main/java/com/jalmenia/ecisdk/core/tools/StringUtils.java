/*
 * Holds static, stateless text helpers. The date helpers share the one yyyy-MM-dd pattern in the
 * default locale and time zone, so a date written by dateToSimpleIsoString reads back through
 * stringToDate as the same day at midnight.
 */
package com.jalmenia.ecisdk.core.tools;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers of the forms: trimming input, the birth date as shown in the profile form, and the
 * Base64 parameters of the Redsys answer.
 */
public class StringUtils {

    /* The birth date as the profile form shows and reads it */
    private static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd";

    private StringUtils() { }

    /**
     * @return the text without its trailing white space; null for null
     */
    public static String removeTrailingSpaces(String text) {
        // Only white space at the end matches, so "  ab " becomes "  ab" and the leading spaces
        // are kept.
        return text == null ? null : text.replaceAll("\\s+$", "");
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Upper-cases the first character and lower-cases the rest, both in the default locale:
        // "mADRID" gives "Madrid", and a one-letter text is simply upper-cased.
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    public static String dateToSimpleIsoString(Date date) {
        // Builds a new formatter on every call. The default time zone decides which day is
        // written.
        return new SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * @return the date of a text written by dateToSimpleIsoString, or null if it can't be read
     */
    public static Date stringToDate(String text) {
        try {
            // The formatter is lenient by default, so an out-of-range value such as "2021-13-01"
            // rolls over to 2022-01-01 instead of failing.
            return new SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @param month zero-based, as a DatePicker gives it
     */
    public static String getStringDateFromPickerValues(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Clears the time of day, so the date falls at midnight rather than at the current time.
        calendar.clear();
        // For example, (2021, 0, 5) gives "2021-01-05".
        calendar.set(year, month, dayOfMonth);
        return dateToSimpleIsoString(calendar.getTime());
    }

    /**
     * @param charsetName the text's charset, UTF-8 when null
     * @param flags android.util.Base64 flags
     */
    public static String decodeBase64(String encoded, String charsetName, int flags) {
        Charset charset = charsetName == null ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
        return new String(Base64.decode(encoded, flags), charset);
    }
}

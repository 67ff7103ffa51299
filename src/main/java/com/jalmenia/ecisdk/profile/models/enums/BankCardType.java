/*
 * Bank card brands keyed by three-digit code strings, with a lookup from a code and a display
 * label read from Android string resources.
 */
package com.jalmenia.ecisdk.profile.models.enums;

import android.content.Context;
import android.content.res.Resources;

public enum BankCardType {

    visa("000"),
    mastercard("001"),
    amex("003"),
    generic("022");

    private String value;

    BankCardType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Builds the resource name from the lowercased constant name plus "_string", for example
     * amex_string. If getIdentifier finds nothing it returns 0, getString then throws
     * NotFoundException and the result is ""; any other throwable returns null.
     */
    public String toString(Context context) {

        Resources resources = context.getResources();
        final int resourceId;
        String result = "";

        try {
            resourceId = resources.getIdentifier(this.name().toLowerCase() + "_string",
                    "string",
                    context.getPackageName());
            result = resources.getString(resourceId);
        } catch (Resources.NotFoundException e) {
            // Missing resource: fall back to an empty string
        } catch (Throwable t) {
            return null;
        }

        return result;
    }

    /**
     * Compares type against the visa, mastercard and amex codes in turn; any other input,
     * including null or "022", returns generic.
     */
    public static BankCardType fromString(String type) {

        if (visa.value.equals(type)) {
            return visa;
        }

        if (mastercard.value.equals(type)) {
            return mastercard;
        }

        if (amex.value.equals(type)) {
            return amex;
        }

        return generic;
    }
}

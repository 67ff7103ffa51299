/*
 * Payment method kinds whose toString returns the upper-case value, with a lookup from that value
 * and a label read from Android string resources.
 */
package com.jalmenia.ecisdk.profile.models.enums;

import android.content.Context;
import android.content.res.Resources;

public enum PaymentMethodType {

    bankCard("BANK_CARD"),
    eciCard("ECI_CARD");;

    public String value;

    PaymentMethodType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Looks up a string resource named after the lowercased constant, for example bankcard_string
     * for bankCard. A missing resource gives "" and any other throwable gives null.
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
        } catch (Resources.NotFoundException nfe) {
            // Missing resource: fall back to an empty string
        } catch (Throwable t) {
            return null;
        }

        return result;
    }

    /**
     * Only "BANK_CARD" maps to bankCard; every other input, including null, falls back to eciCard.
     */
    public static PaymentMethodType fromString(String type) {

        if (bankCard.value.equals(type)) {
            return bankCard;
        }

        return eciCard;
    }
}

/*
 * Maps the SDK's global locale to the values that depend on it.
 */
package com.jalmenia.ecisdk.core.tools;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.access.models.ConsentsLocation;
import com.jalmenia.ecisdk.core.models.LocaleECI;

/**
 * Turns the SDK's locale into the values that depend on it.
 */
public class LocaleTools {

    private LocaleTools() { }

    /**
     * PT for the pt locale, ES otherwise.
     */
    public static ConsentsLocation getConsentsLocationFromLocaleEci() {
        // Any locale other than pt, even null, yields ES: es gives ConsentsLocation.ES.
        if (ECISDK.locale == LocaleECI.pt) {
            return ConsentsLocation.PT;
        }
        return ConsentsLocation.ES;
    }
}

/*
 * Lists the display names of the way types for the country that the SDK locale selects.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.models.WayType;

import java.util.ArrayList;
import java.util.List;

/**
 * Way types as text.
 */
public class WayTypeTools {

    /**
     * The names of the way types that have a name for the SDK locale's country (PT for the pt
     * locale, ES otherwise), in WayType order, e.g. "Calle" for CL in Spanish.
     */
    public static List<String> getWayTypesAsStrings(Context context) {
        // Only pt maps to the PT prefix; every other locale uses ES.
        Prefix prefix = ECISDK.locale == LocaleECI.pt ? Prefix.PT : Prefix.ES;
        List<String> wayTypes = new ArrayList<>();
        for (WayType type : WayType.values()) {
            // Types whose fillWayName gives null for this prefix are left out. getWayName is read
            // only after that call.
            if (type.fillWayName(context, prefix) != null)
                wayTypes.add(type.getWayName());
        }
        return wayTypes;
    }
}

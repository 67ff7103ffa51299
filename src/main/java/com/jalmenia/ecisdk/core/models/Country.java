/*
 * Countries offered in the address spinners, each labelled from a string resource that is looked
 * up by name at runtime.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;

/**
 * Countries an address can be in. The constant name is the ISO code sent as the address country
 * and is also the name of its Prefix.
 */
public enum Country implements ICustomSpinnerAdapterItemListener {

    ES, PT;

    /**
     * The country name in the SDK locale, read from the string "country_<code>_<locale>", e.g.
     * country_pt_es; null when that string does not exist.
     */
    @Override
    public String toString(Context context) {
        Resources resources = context.getResources();
        try {
            // The name joins the lowercased constant and the SDK locale: ES with locale pt gives
            // country_es_pt.
            String resName = "country_" + this.name().toLowerCase() + "_" + ECISDK.locale.name();
            return resources.getString(resources.getIdentifier(resName, "string", context.getPackageName()));
        } catch (Throwable e) {
            // getIdentifier returns 0 for a missing name and getString(0) throws, which this catch
            // turns into a null label.
            return null;
        }
    }
}

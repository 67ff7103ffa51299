/*
 * Lists identity document kinds, maps stored type strings to constants, and gives each constant a
 * localized label for spinner adapters, taken from string resources.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;

public enum IdType implements ICustomSpinnerAdapterItemListener {

    DNI("DNI"), NIE("NIE"), PASSPORT("PASSPORT"), BI("BI"), CIF("CIF"), OTHER("OTHER");

    private String idType;

    IdType(String idType) {
        this.idType = idType;
    }


    public static IdType getIdType(String idType) {
        // Matching is exact and case-sensitive, so any other text, including "dni" or an empty
        // string, gives OTHER. A null argument throws NullPointerException from the string switch.
        switch (idType) {
            case "DNI":
                return DNI;
            case "NIE":
                return NIE;
            case "PASSPORT":
                return PASSPORT;
            case "BI":
                return BI;
            case "CIF":
                return CIF;
            default:
                return OTHER;
        }
    }

    public String getIdType() {
        return idType;
    }

    @Override
    public String toString(Context context) {
        Resources resources = context.getResources();
        try {
            // For DNI the resource name looked up is "id_dni_" followed by the name of
            // ECISDK.locale.
            String resName = "id_" + this.name().toLowerCase() + "_" + ECISDK.locale.name();
            return resources.getString(resources.getIdentifier(resName, "string", context.getPackageName()));
        } catch (Throwable e) {
            return null;
        }
    }
}

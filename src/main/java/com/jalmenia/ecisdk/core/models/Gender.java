/*
 * Gender options for the profile form's spinner, labelled from string resources named after the
 * constant and the locale.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;

/**
 * Gender of a customer. The name is the value sent to the service; UNDEFINED travels as null (see
 * GenderTypeAdapter) and comes first, so a profile without gender selects it in the spinner.
 */
public enum Gender implements ICustomSpinnerAdapterItemListener {

    /**
     * Order matters: UNDEFINED must stay first for the spinner's default selection, and moving it
     * changes which item an empty profile shows.
     */
    UNDEFINED, MALE, FEMALE;

    /**
     * The label in the SDK locale, read from the string "gender_<name>_<locale>", e.g.
     * gender_female_pt; null when that string does not exist.
     */
    @Override
    public String toString(Context context) {
        Resources resources = context.getResources();
        try {
            // MALE with locale es gives gender_male_es.
            String resName = "gender_" + this.name().toLowerCase() + "_" + ECISDK.locale.name();
            return resources.getString(resources.getIdentifier(resName, "string", context.getPackageName()));
        } catch (Throwable e) {
            // A missing resource resolves to id 0, getString throws, and the label becomes null.
            return null;
        }
    }
}

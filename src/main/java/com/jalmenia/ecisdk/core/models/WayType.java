/*
 * Lists street way kinds as spinner items. Each constant's display name is loaded on demand from
 * string resources chosen by a country Prefix and then kept in the constant.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.ICustomSpinnerAdapterItemListener;
import com.google.gson.annotations.SerializedName;

public enum WayType implements ICustomSpinnerAdapterItemListener {

    PLACEHOLDER, AG, AL, AP, AV, AZ, BC, BD, BL, BO, CC, CCNH, CH, CL, CJ, CM, CR, CS, CSL, CO, CP, CT, DS, ED, ESC, ESCNH, GL, GR, LG, LOTM, LRG, MC, PB, PD, PG, PJ, PL, PQ, PR, PS, PTO, PZ, QTA, RB, RD, SD, SN, TR, TRANS, TT, UR, VL, ZN;

    /**
     * Enum constants are single shared instances, so the name filled for one country is seen by
     * every user of that constant until it is filled again.
     */
    @SerializedName("wayName")
    private String wayName;

    public String getWayName() {
        return wayName;
    }

    public WayType fillWayName(Context context, Prefix prefix) {
        Resources resources = context.getResources();
        try {
            // For AV and Prefix.ES, the resource name is the text of R.string.way_type_prefix
            // followed by "av_es".
            String resName = resources.getString(R.string.way_type_prefix) + this.name().toLowerCase() + "_" + prefix.name().toLowerCase();
            wayName = resources.getString(resources.getIdentifier(resName, "string", context.getPackageName()));
            return this;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public String toString(Context context) {
        // Null until fillWayName has succeeded for this constant.
        return wayName;
    }

    /**
     * Linear lookup by exact constant name; null, empty or unknown names return null.
     */
    public static WayType fromName(String name) {
        if (name == null || name.isEmpty()) return null;
        int i = 0;
        boolean exists;
        do {
            WayType wayType = WayType.values()[i];
            exists = wayType.name().equals(name);
            i++;
        } while (!exists && i < WayType.values().length);
        return exists ? WayType.values()[i - 1] : null;
    }
}

/*
 * Describes one Portugal postal code range within a district. It compares a postal code string
 * against that range and looks up the district's display name in string resources.
 */
package com.jalmenia.ecisdk.core.models;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.R;
import com.google.gson.annotations.SerializedName;

public class PortugalPostalCode implements Comparable<String> {

    @SerializedName("first")
    private String first;
    @SerializedName("start")
    private String start;
    @SerializedName("finish")
    private String finish;
    @SerializedName("district")
    private String district;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public int compareTo(String pc) {
        String rangeStart = this.first + this.start;
        String rangeFinish = this.first + this.finish;

        int startComparison = Integer.valueOf(rangeStart).compareTo(Integer.valueOf(pc));
        int finishComparison = Integer.valueOf(rangeFinish).compareTo(Integer.valueOf(pc));


        if (startComparison <= 0 && finishComparison >= 0) {
            return 0;
        } else if (startComparison < 0) {
            return startComparison;
        } else {
            return finishComparison;
        }

    }

    public String districtToString(Context context) {
        Resources resources = context.getResources();

        // The resource name is the text of R.string.code_prefix followed by district. An
        // identifier of 0 means there is no such resource and gives an empty string.
        if (resources.getIdentifier(resources.getString(R.string.code_prefix) + district, "string", context.getPackageName()) > 0) {
            return resources.getString(resources.getIdentifier(resources.getString(R.string.code_prefix) + district, "string", context.getPackageName()));
        } else {
            return "";
        }
    }

}

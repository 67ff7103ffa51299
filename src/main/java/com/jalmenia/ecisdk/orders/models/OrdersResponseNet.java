/*
 * Gson maps the JSON answer of the orders listing onto these fields, which are then only read
 * through getters.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the orders listing: one page of orders under "result", with the total count and the
 * paging flags.
 */
public class OrdersResponseNet {

    @SerializedName("count")
    private int count;

    /**
     * A missing key leaves a boolean false and a number 0, so an answer without has_next reads as
     * the last page.
     */
    @SerializedName("has_next")
    private boolean hasNext;

    @SerializedName("filtered")
    private boolean filtered;

    @SerializedName("time")
    private long time;

    @SerializedName("result")
    private List<OrderNet> result;

    public int getCount() {
        return count;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public long getTime() {
        return time;
    }

    /**
     * Null when the answer has no "result".
     */
    public List<OrderNet> getResult() {
        return result;
    }
}

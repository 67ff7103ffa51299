/*
 * Carries the paging values of the orders listing, stored exactly as given with no check for
 * negative or zero values.
 */
package com.jalmenia.ecisdk.orders.requests;

/**
 * Asks for one page of the customer's orders: skip orders already loaded, then at most limit more.
 */
public class OrderRequest {

    private int skip;
    private int limit;

    public OrderRequest(int skip, int limit) {
        this.skip = skip;
        this.limit = limit;
    }

    public int getSkip() {
        return skip;
    }

    public int getLimit() {
        return limit;
    }
}

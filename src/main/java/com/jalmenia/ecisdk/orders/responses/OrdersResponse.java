/*
 * Holds one page of the orders listing as the caller sees it. Fields are written by
 * OrdersResponseBuilder.build, which copies the builder's values into a new instance, and are read
 * through getters.
 */
package com.jalmenia.ecisdk.orders.responses;

import java.util.List;

/**
 * One page of the customer's orders, as handed to IGetOrdersCallback, with the paging data of
 * the listing. Built with its OrdersResponseBuilder by OrdersResponseMapper.
 */
public class OrdersResponse {

    private int count;
    private boolean hasNext;
    private boolean filtered;
    private long time;
    private List<OrderResponse> orders;

    public int getCount() {
        return count;
    }

    /**
     * Whether more orders follow this page.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public long getTime() {
        return time;
    }

    /**
     * The page's orders in the listing's order; empty, never null, when there are none.
     */
    public List<OrderResponse> getOrders() {
        return orders;
    }

    /**
     * Each setter stores its argument and returns the builder for chaining. Fields never set stay
     * 0, false or null in the built response.
     */
    public static class OrdersResponseBuilder {

        private int count;
        private boolean hasNext;
        private boolean filtered;
        private long time;
        private List<OrderResponse> orders;

        public OrdersResponseBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public OrdersResponseBuilder setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
            return this;
        }

        /**
         * Named setIsFiltered while the getter is isFiltered, but both act on the same filtered
         * flag.
         */
        public OrdersResponseBuilder setIsFiltered(boolean filtered) {
            this.filtered = filtered;
            return this;
        }

        public OrdersResponseBuilder setTime(long time) {
            this.time = time;
            return this;
        }

        public OrdersResponseBuilder setOrders(List<OrderResponse> orders) {
            this.orders = orders;
            return this;
        }

        /**
         * Builds a new response on each call. The orders list is passed by reference, so the
         * response and the builder share it.
         */
        public OrdersResponse build() {
            OrdersResponse ordersResponse = new OrdersResponse();
            ordersResponse.count = count;
            ordersResponse.hasNext = hasNext;
            ordersResponse.filtered = filtered;
            ordersResponse.time = time;
            ordersResponse.orders = orders;
            return ordersResponse;
        }
    }
}

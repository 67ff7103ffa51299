// STAND-IN for the store's back end, which can't be had here: part of the in-memory test server StoreServer.
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.jalmenia.ecisdk.stubserver.StoreServer.Customer;
import com.jalmenia.ecisdk.stubserver.StoreServer.Request;
import com.jalmenia.ecisdk.stubserver.StoreServer.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * STAND-IN back end, part of {@link StoreServer}: the customer's orders, read only. Orders are put
 * in whole, as the detail JSON, by {@link StoreServer#putOrder}; the list answers a page of them,
 * newest first, each as id, date, pricing (total and shipping, summed from its operations) and
 * number.
 */
final class OrderRoutes {

    private OrderRoutes() { }

    static void register(StoreServer server) {
        server.route("GET", "/gateway/users/customer/orders", true, OrderRoutes::list);
        server.route("GET", "/api/(v\\d+/)?users/customer/orders/([^/]+)", true, request -> {
            for (JsonObject order : request.customer.orders) {
                if (request.path.group(2).equals(StoreServer.stringOf(order, "id"))) {
                    return Response.json(200, order);
                }
            }
            return Response.error(404, "no such order");
        });
    }

    /**
     * Stores an order of the customer, replacing the one with its id. It needs what the app's
     * order mapping reads: id, status, date_of_order (yyyy-MM-ddTHH:mm:ssZ) and operations, each
     * with products and numeric total_amount and shipping_fees when given.
     */
    static void put(Customer customer, JsonObject order) {
        for (String field : new String[]{"id", "status", "date_of_order"}) {
            if (StoreServer.stringOf(order, field) == null) {
                throw new IllegalArgumentException("an order needs " + field);
            }
        }
        if (!StoreServer.stringOf(order, "date_of_order").matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z")) {
            throw new IllegalArgumentException("date_of_order must be yyyy-MM-ddTHH:mm:ssZ");
        }
        if (!order.has("operations") || !order.get("operations").isJsonArray()) {
            throw new IllegalArgumentException("an order needs operations");
        }
        for (JsonElement operation : order.getAsJsonArray("operations")) {
            if (!operation.getAsJsonObject().has("products") || !operation.getAsJsonObject().get("products").isJsonArray()) {
                throw new IllegalArgumentException("each operation needs products");
            }
        }
        pricing(order);
        String id = StoreServer.stringOf(order, "id");
        customer.orders.removeIf(stored -> id.equals(StoreServer.stringOf(stored, "id")));
        customer.orders.add(order.deepCopy());
    }

    /** A page of the orders, newest first: skip, then at most limit */
    private static Response list(Request request) {
        long start = System.currentTimeMillis();
        int skip;
        int limit;
        try {
            skip = Integer.parseInt(request.query.getOrDefault("skip", "0"));
            limit = Integer.parseInt(request.query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        } catch (NumberFormatException e) {
            return Response.error(400, "skip and limit are numbers");
        }
        if (skip < 0 || limit < 0) {
            return Response.error(400, "skip and limit can't be negative");
        }
        List<JsonObject> orders = new ArrayList<>(request.customer.orders);
        orders.sort(Comparator.comparing((JsonObject order) -> StoreServer.stringOf(order, "date_of_order")).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject order : orders.subList(Math.min(skip, orders.size()), (int) Math.min((long) skip + limit, orders.size()))) {
            JsonObject summary = new JsonObject();
            summary.add("id", order.get("id"));
            summary.add("date_of_order", order.get("date_of_order"));
            summary.add("pricing", pricing(order));
            if (order.has("number")) {
                JsonObject otherIds = new JsonObject();
                otherIds.add("number", order.get("number"));
                summary.add("other_ids", otherIds);
            }
            result.add(summary);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", orders.size());
        answer.addProperty("has_next", (long) skip + limit < orders.size());
        answer.addProperty("filtered", false);
        answer.addProperty("time", System.currentTimeMillis() - start);
        answer.add("result", result);
        return Response.json(200, answer);
    }

    /** Total and shipping of an order: the sums of its operations' total_amount and shipping_fees */
    private static JsonObject pricing(JsonObject order) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal shipping = BigDecimal.ZERO;
        for (JsonElement operation : order.getAsJsonArray("operations")) {
            total = total.add(amount(operation.getAsJsonObject(), "total_amount"));
            shipping = shipping.add(amount(operation.getAsJsonObject(), "shipping_fees"));
        }
        JsonObject pricing = new JsonObject();
        pricing.addProperty("total", total);
        pricing.addProperty("shipping", shipping);
        return pricing;
    }

    private static BigDecimal amount(JsonObject operation, String field) {
        String amount = StoreServer.stringOf(operation, field);
        try {
            return amount == null ? BigDecimal.ZERO : new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(field + " must be a number: " + amount);
        }
    }
}

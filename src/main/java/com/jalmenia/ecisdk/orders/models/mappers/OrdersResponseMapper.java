/*
 * Turns a paged network list of orders into the domain OrdersResponse. The paging metadata is
 * copied as-is, and each order entry goes through orderNetToDomain. That method parses the date as
 * UTC, and its builder derives a formatted cost string from the order's pricing map.
 */
package com.jalmenia.ecisdk.orders.models.mappers;

import com.jalmenia.ecisdk.orders.models.OrderNet;
import com.jalmenia.ecisdk.orders.models.OrdersResponseNet;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class OrdersResponseMapper {

    public static OrdersResponse ordersNetToDomain(OrdersResponseNet ordersResponseNet){

        OrdersResponse.OrdersResponseBuilder builder = new OrdersResponse.OrdersResponseBuilder();

        builder.setCount(ordersResponseNet.getCount());
        builder.setHasNext(ordersResponseNet.hasNext());
        builder.setIsFiltered(ordersResponseNet.isFiltered());
        builder.setTime(ordersResponseNet.getTime());

        List<OrderResponse> ordersList = new ArrayList<>();

        // A null result list gives an empty orders list instead of null, so callers always receive
        // a list.
        if(ordersResponseNet.getResult() != null) {
            for (OrderNet orderNet : ordersResponseNet.getResult()) {
                ordersList.add(orderNetToDomain(orderNet));
            }
        }

        builder.setOrders(ordersList);

        return builder.build();
    }

    public static OrderResponse orderNetToDomain(OrderNet orderNet){

        OrderResponse.OrderResponseBuilder builder = new OrderResponse.OrderResponseBuilder();

        builder.setIdentifier(orderNet.getIdentifier());

        try {
            // New formatter per call, same literal 'Z' read as UTC as in the detail mapper.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            builder.setDateOfOrder(format.parse(orderNet.getDateOfOrder()));
        } catch (ParseException e) {
            // an unparseable date leaves the order date unset
        }

        // The pricing map must be non-null, because setPricing calls containsKey on it. The cost
        // string is derived there.
        builder.setPricing(orderNet.getPricing());
        // The map reference is stored as-is, so the response shares it with the network object.
        builder.setOtherIds(orderNet.getOtherIds());

        return builder.build();
    }
}

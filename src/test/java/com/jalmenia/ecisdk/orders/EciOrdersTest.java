/*
 * Reads orders through ECISDK.orders after sign-in, with orders put straight into the server under
 * the customer's email by putOrder. The device time zone is set to Madrid before each test and
 * reset afterwards, so order dates have to convert to the same Instant the server sent whatever
 * the device zone. Paging, detail lookup and the error codes for an expired token are each checked
 * against the enums the SDK returns.
 */
package com.jalmenia.ecisdk.orders;

import com.google.gson.JsonParser;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.example.Answer;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.models.OrderOperationProduct;
import com.jalmenia.ecisdk.orders.models.OrderStatus;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.responses.OrderDetailResponse;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Order pages and order detail through ECISDK.orders as the example wires it, against the
 * stand-in server.
 */
public class EciOrdersTest extends SdkTest {

    /** The device is in Madrid, off the server's UTC dates */
    @Before
    public void deviceInMadrid() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void deviceZoneBack() {
        // Passing null makes TimeZone fall back to the system zone, so the Madrid setting does not
        // leak into other tests.
        TimeZone.setDefault(null);
    }

    @Test
    public void ordersArePagedBySkipAndLimit() throws Exception {
        signIn();
        putOrder("o1", "2026-10-01T10:00:00Z");
        putOrder("o2", "2026-11-01T10:00:00Z");
        putOrder("o3", "2026-12-01T10:00:00Z");

        OrdersResponse first = orders(0, 2);
        // Orders come back newest first; with skip 0 and limit 2 that gives o3 then o2, and
        // hasNext is true because o1 is left.
        assertEquals(List.of("o3", "o2"), ids(first));
        assertTrue(first.isHasNext());
        // The cost is expected as the number formatted with two decimals in the default locale
        // followed by the euro sign, so String.format keeps the check independent of the locale's
        // decimal separator.
        assertEquals(String.format("%.2f", 23.4) + " \u20ac", first.getOrders().get(0).getCost());
        assertEquals(Instant.parse("2026-12-01T10:00:00Z"), first.getOrders().get(0).getDateOfOrder().toInstant());

        OrdersResponse last = orders(2, 2);
        assertEquals(List.of("o1"), ids(last));
        assertFalse(last.isHasNext());

        // Skipping past the last order gives an empty page with no next page, not an error.
        OrdersResponse past = orders(4, 2);
        assertTrue(past.getOrders().isEmpty());
        assertFalse(past.isHasNext());
    }

    @Test
    public void orderDetailIsReadById() throws Exception {
        signIn();
        putOrder("o1", "2026-12-01T10:00:00Z");

        OrderDetailResponse detail = orderDetail("o1").get();
        assertEquals("o1", detail.getIdentifier());
        assertEquals("N-o1", detail.getNumber());
        assertEquals(OrderStatus.SENT, detail.getStatus());
        assertEquals(Instant.parse("2026-12-01T10:00:00Z"), detail.getDateOfOrder().toInstant());
        OrderOperationProduct product = detail.getOperations().get(0).getProducts().get(0);
        assertEquals("Libro", product.getTitle());
        assertEquals("libro.jpg", product.getImage());
        assertEquals("M", product.getSize());

        // An id the server does not hold is answered with NOT_FOUND.
        assertEquals(GetOrderDetailErrors.NOT_FOUND, orderDetail("o9").error());
    }

    @Test
    public void badTokenIsReported() throws Exception {
        // Tokens issued from here on expire immediately, so the signed-in token is already expired
        // by the time the orders are read.
        server.setTokenLifetime(0);
        signIn();
        putOrder("o1", "2026-12-01T10:00:00Z");
        Answer<OrdersResponse> answer = new Answer<>();
        ECISDK.orders.getOrders(new OrderRequest(0, 10), answer.as(IGetOrdersCallback.class));
        assertEquals(GetOrdersErrors.INVALID_TOKEN, answer.error());
        // The detail's error codes map 401 to RESPONSE_PROBLEM
        assertEquals(GetOrderDetailErrors.RESPONSE_PROBLEM, orderDetail("o1").error());
    }

    private void putOrder(String id, String date) {
        // Every order has the same shape: a number built from its id, SENT status and one
        // operation with one product. Only the id and the date differ.
        server.putOrder(email, JsonParser.parseString("{\"id\":\"" + id + "\",\"number\":\"N-" + id + "\",\"status\":\"SENT\","
                + "\"date_of_order\":\"" + date + "\",\"cost\":\"23,40 €\",\"operations\":[{\"id\":\"op1\","
                + "\"status\":\"SENT\",\"total_amount\":\"19.90\",\"shipping_fees\":\"3.50\",\"products\":[{\"id\":\"p1\","
                + "\"title\":\"Libro\",\"image\":\"libro.jpg\",\"size\":\"M\",\"price\":\"19.90\",\"total_items\":1}]}]}").getAsJsonObject());
    }

    private OrdersResponse orders(int skip, int limit) {
        Answer<OrdersResponse> answer = new Answer<>();
        ECISDK.orders.getOrders(new OrderRequest(skip, limit), answer.as(IGetOrdersCallback.class));
        // Waits for success straight away, so the error cases build their own Answer and call
        // error() instead.
        return answer.get();
    }

    private Answer<OrderDetailResponse> orderDetail(String id) {
        Answer<OrderDetailResponse> answer = new Answer<>();
        ECISDK.orders.getOrderDetail(id, answer.as(IGetOrderDetailCallback.class));
        return answer;
    }

    private static List<String> ids(OrdersResponse page) {
        List<String> ids = new ArrayList<>();
        for (OrderResponse order : page.getOrders()) {
            ids.add(order.getIdentifier());
        }
        return ids;
    }
}

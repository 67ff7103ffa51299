/*
 * Drives the SDK's order list screen the way a host app starts it. Each test signs in, puts orders
 * on the server for the signed-in email, opens the list through ECISDK.orders and waits for the
 * RecyclerView adapter to reach an expected count. Rows are read only after the list has been
 * measured and laid out, because view holders exist only for positions that are laid out.
 */
package com.jalmenia.ecisdk.orders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order list in SdkFormFocusActivity, started as a host app starts it, against the
 * stand-in server.
 */
public class OrderListScreenTest extends SdkTest {

    @Test
    public void orderListShowsTheCustomersOrders() throws Exception {
        signIn();
        putOrders(2);
        SdkFormFocusActivity orders = startOrderList();

        // The wait has to come before any row is read. The adapter fills asynchronously, and until
        // then row(orders, 0) has no view holder. Of o1 and o2, o2 has the later day, so it is
        // expected at position 0.
        waitUntil(() -> rows(orders).getAdapter().getItemCount() == 2);
        // Newest first
        assertEquals("o2", ((TextView) ((ViewGroup) row(orders, 0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        signIn();
        putOrders(12);
        SdkFormFocusActivity orders = startOrderList();
        // Twelve orders but only ten rows at first means the first page holds ten. The other two
        // come only after the scroll below.
        waitUntil(() -> rows(orders).getAdapter().getItemCount() == 10);

        // The customer scrolls down to the last row
        laidOut(orders).scrollToPosition(9);
        // Laying out again after scrollToPosition makes the RecyclerView bind the rows around
        // position 9, which is what leads to the next page loading.
        laidOut(orders);

        waitUntil(() -> rows(orders).getAdapter().getItemCount() == 12);
    }

    @Test
    public void noOrdersShowTheEmptyState() throws Exception {
        signIn();
        SdkFormFocusActivity orders = startOrderList();

        View emptyState = orders.findViewById(R.id.empty_state_layout);
        waitUntil(() -> emptyState.getVisibility() == View.VISIBLE);
        assertTrue(rows(orders).getVisibility() != View.VISIBLE);
    }

    /** Orders o1..oN, one a day, oN the newest */
    private void putOrders(int count) {
        for (int i = 1; i <= count; i++) {
            // The day is i padded to two digits, so o3 gets day 03 and o12 day 12. A higher i
            // means a later order.
            server.putOrder(email, JsonParser.parseString("{\"id\":\"o" + i + "\",\"status\":\"SENT\",\"date_of_order\":\"2026-11-"
                    + String.format("%02d", i) + "T10:00:00Z\",\"operations\":[{\"total_amount\":\"19.90\",\"products\":[]}]}").getAsJsonObject());
        }
    }

    private SdkFormFocusActivity startOrderList() {
        Activity host = hostActivity();
        ECISDK.orders.startEciOrderListActivity(host);
        return nextForm(host);
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The list laid out in a phone-sized screen */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView recyclerView = rows(activity);
        // An exact 1080 by 1920 measure gives the list a fixed area, whatever the test window is,
        // so that rows on the first screen get bound view holders.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    private static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // this line then throws. Callers ask only for rows on the first screen.
        return laidOut(activity).findViewHolderForAdapterPosition(position).itemView;
    }
}

/*
 * Checks library rules that need no session. JSON answers are converted by the Retrofit instance
 * that NetworkManagerImpl builds, so they follow the same null handling as live answers. The
 * remaining tests cover enum lookups on Prefix and WayType, RegisterValidator's id type,
 * BindingRecyclerViewAdapter's insert notification, and SdkFormFocusActivity passing a bundle on
 * to the payment list fragment.
 */
package com.jalmenia.ecisdk.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.access.models.PhonesResponseNet;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.managers.NetworkManagerImpl;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.orders.layout.orderlist.OrderItemViewHolderBinder;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The core rules the library rests on: server answers read by the library's own converter, phone
 * prefixes and way types, the Spanish id check, the list adapter and the form screen's options.
 */
public class CoreRulesTest extends SdkTest {

    @Test
    public void explicitNullsInAnswersReadAsMissing() throws Exception {
        CustomerProfileNet profile = read("{\"gender\":null,\"given_name\":\"Ana\"}", CustomerProfileNet.class);
        // An explicit null gender is read as UNDEFINED, not null, and the fields around it are
        // still read.
        assertEquals(Gender.UNDEFINED, profile.getGender());
        assertEquals("Ana", profile.getGivenName());

        PhonesResponseNet phones = read("{\"result\":[{\"_id\":null,\"number\":\"600111222\",\"country_prefix\":\"34\",\"type\":\"CELL_PHONE\",\"tags\":[\"default\"]},"
                + "{\"_id\":\"p2\",\"number\":\"911222333\",\"country_prefix\":\"34\",\"type\":\"LANDLINE_PHONE\",\"tags\":[\"default\",null],\"validated\":null}]}",
                PhonesResponseNet.class);
        // The first phone has a null _id and is dropped; the second is kept even with a null
        // inside tags and a null validated, so exactly one phone remains.
        assertEquals(1, phones.result.size());
        assertEquals("p2", phones.result.get(0).getId());
    }

    @Test
    public void prefixesAndWayTypesAreFoundOnlyWhenTheyExist() {
        assertEquals(Prefix.GH, Prefix.fromPrefix("+233"));
        assertEquals(Prefix.ML, Prefix.fromPrefix("+223"));
        assertEquals(Prefix.NC, Prefix.fromPrefix("+687"));
        // Four-digit prefixes that share their leading digits still resolve to their own entries.
        assertEquals(Prefix.TT, Prefix.fromPrefix("+1868"));
        assertEquals(Prefix.JM, Prefix.fromPrefix("+1876"));
        // Unknown prefixes and names give null rather than throwing.
        assertNull(Prefix.fromPrefix("+999"));
        assertNull(Prefix.fromName("XX"));
        assertEquals(WayType.CL, WayType.fromName("CL"));
        assertNull(WayType.fromName("XX"));
    }

    @Test
    public void foreignResidentIdsStartingWithYAreChecked() throws InvalidParameterException {
        // An id starting with Y is typed as NIE.
        assertEquals(IdType.NIE, RegisterValidator.getIdType("Y1234567X"));
    }

    @Test
    public void listAdapterNotifiesTheInsertedPosition() {
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter();
        // A binder has to be registered for OrderResponse items; no RecyclerView is attached and
        // nothing is bound, so null is enough as the second argument.
        adapter.registerViewHolderBinders(new OrderItemViewHolderBinder(OrderResponse.class, null));
        OrderResponse order = new OrderResponse.OrderResponseBuilder().build();
        adapter.add(order);
        // Two items are added before the observer is attached, so only the insert below is
        // recorded.
        adapter.add(new OrderResponse.OrderResponseBuilder().build());
        List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });

        // Inserting at position 2 in a two-item list appends the item, and the observer sees
        // exactly one insertion, starting at 2; the same instance may appear twice.
        adapter.add(2, order);
        assertEquals(List.of(2), inserted);
    }

    @Test
    public void paymentListOptionsKeepTheirOwnKeys() {
        Bundle options = new Bundle();
        // The options reach the fragment through the fragment_bundle extra, under their own keys.
        options.putInt("mode", EciPaymentListFragment.SELECTABLE_MODE);
        options.putBoolean("payment_method_send_to_create_card", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SdkFormFocusActivity.class)
                .putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.PaymentListFragment)
                .putExtra("fragment_bundle", options);
        SdkFormFocusActivity screen = Robolectric.buildActivity(SdkFormFocusActivity.class, intent).setup().get();

        Bundle arguments = current(screen).getArguments();
        assertEquals(true, arguments.getBoolean("payment_method_send_to_create_card"));
        // getBoolean defaults to false, so this shows is_first_car was never set, while the option
        // that was sent arrives unchanged.
        assertFalse(arguments.getBoolean("is_first_car"));
    }

    /** A server answer as the library's Retrofit instance converts it */
    private static <T> T read(String json, Type type) throws Exception {
        // Going through the library's own converter applies the same null rules a live answer
        // meets; the empty annotation array stands for a call with no method annotations.
        return NetworkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getRetrofitInstance()
                .<T>responseBodyConverter(type, new Annotation[0])
                .convert(ResponseBody.create(MediaType.get("application/json"), json));
    }
}

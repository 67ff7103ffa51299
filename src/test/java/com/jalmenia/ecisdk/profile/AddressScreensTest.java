/*
 * Tests the address list and the address form, both hosted in SdkFormFocusActivity and started
 * from a host activity through ECISDK.profile. Tests create addresses through the SDK API, open
 * the list, act on rows and on the form, then check both the adapter's count and what the server
 * stored for the signed-in email. Deletion passes through a confirmation dialog and a snackbar
 * with undo, so the main looper is idled by hand to run posted work and the snackbar's timeout.
 * Two tests build the activity with ActivityController to step its lifecycle one stage at a time.
 */
package com.jalmenia.ecisdk.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.example.Answer;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.layout.address.addresslist.EciAddressListFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address list and the new/edit address form in SdkFormFocusActivity, started as a host
 * app starts them, against the stand-in server.
 */
public class AddressScreensTest extends SdkTest {

    @Test
    public void listShowsTheAddressesAndAddsANormalisedOne() throws Exception {
        signIn();
        // Each call posts one address with postal code 28001, after a read that supplies the
        // current ETag.
        createAddress("Casa", true);
        SdkFormFocusActivity list = startList(EciAddressListFragment.EDITABLE_MODE);
        assertEquals("Casa", rowText(list, 0, R.id.address_name));

        list.findViewById(R.id.add_address_button).performClick();
        SdkFormFocusActivity form = nextForm(list);
        type(form, R.id.address_input_name, "Trabajo");
        select(form, R.id.way_type_spinner_layout, WayType.CL);
        type(form, R.id.way_name_edittext, "Gran Via");
        type(form, R.id.way_number_edittext, "1");
        select(form, R.id.province_spinner_layout, "Madrid");
        // Only four digits are entered here on purpose, so the first save must be refused.
        type(form, R.id.postal_code_edittext, "2801");
        type(form, R.id.city_edittext, "Madrid");
        type(form, R.id.address_contact_input_name, "Ana");
        type(form, R.id.address_contact_input_surname_1, "Garcia");
        type(form, R.id.address_contact_input_phone_number, "600111222");
        // The save button is an included layout, so the clickable view is the inner R.id.button.
        form.findViewById(R.id.save_button).findViewById(R.id.button).performClick();
        TextInputLayout postalCode = form.findViewById(R.id.postal_code_textinput);
        assertEquals(form.getString(R.string.sdk_address_error_cp), postalCode.getError().toString());
        // The error is on the postal-code input and the form stays open: validation stops the save
        // before anything is sent.
        assertFalse(form.isFinishing());

        // With five digits the same save goes through and the form finishes.
        type(form, R.id.postal_code_edittext, "28013");
        form.findViewById(R.id.save_button).findViewById(R.id.button).performClick();
        waitUntil(form::isFinishing);

        // The list sees the new address only after the form closes, so the count is waited for
        // rather than asserted at once.
        waitUntil(() -> rows(list).getAdapter().getItemCount() == 2);
        assertEquals("Trabajo", rowText(list, 1, R.id.address_name));
        // Addresses are kept in creation order, so index 1 is the one added here. The stored
        // values show that the postal code went out as municipality_code and the way type as its
        // enum name.
        JsonObject stored = server.customer(email).addresses.get(1);
        assertEquals("28013", stored.get("municipality_code").getAsString());
        assertEquals("CL", stored.get("way_type").getAsString());
    }

    @Test
    public void editedAddressIsSavedAndShownInTheList() throws Exception {
        signIn();
        createAddress("Casa", true);
        SdkFormFocusActivity list = startList(EciAddressListFragment.EDITABLE_MODE);

        row(list, 0).findViewById(R.id.address_edit_button).performClick();
        SdkFormFocusActivity form = nextForm(list);
        // The form opens prefilled. The way name and the province come from the address stored by
        // the shared createAddress helper.
        assertEquals("Serrano", ((EditText) form.findViewById(R.id.way_name_edittext)).getText().toString());
        Spinner province = form.findViewById(R.id.province_spinner_layout).findViewById(R.id.spinner);
        assertEquals("Madrid", province.getSelectedItem());
        type(form, R.id.address_input_name, "Trabajo");
        form.findViewById(R.id.save_button).findViewById(R.id.button).performClick();
        waitUntil(form::isFinishing);

        // The row text changes only once the saved address reaches the list, so its text is waited
        // for.
        waitUntil(() -> "Trabajo".equals(rowText(list, 0, R.id.address_name)));
        assertEquals("Trabajo", server.customer(email).addresses.get(0).get("alias").getAsString());
    }

    @Test
    public void deletionCanBeUndoneAndOtherwiseReachesTheServer() throws Exception {
        signIn();
        createAddress("Casa", true);
        createAddress("Trabajo", false);
        SdkFormFocusActivity list = startList(EciAddressListFragment.EDITABLE_MODE);

        // delete takes the second row (Trabajo) out of the adapter at once. The server still holds
        // both addresses until the snackbar ends.
        delete(list);
        assertEquals(1, rows(list).getAdapter().getItemCount());
        // The snackbar sits in the window's decor view, so its action button is looked up there
        // and not in the activity content.
        View undo = list.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(list).getAdapter().getItemCount());
        // After undo, both the list and the server hold two addresses, so undo sent no delete.
        assertEquals(2, server.customer(email).addresses.size());

        delete(list);
        // The snackbar times out, and only then the address is deleted
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(10));
        waitUntil(() -> server.customer(email).addresses.size() == 1);
        // Only the second row, Trabajo, was deleted. Casa is left.
        assertEquals("Casa", server.customer(email).addresses.get(0).get("alias").getAsString());
        assertEquals(1, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void rowBelowAPendingDeletionEditsItsOwnAddress() throws Exception {
        signIn();
        createAddress("Casa", true);
        createAddress("Trabajo", false);
        createAddress("Playa", false);
        SdkFormFocusActivity list = startList(EciAddressListFragment.EDITABLE_MODE);

        delete(list);
        // With Trabajo pending deletion, position 1 shows Playa. The form must be filled from the
        // address shown in that row.
        row(list, 1).findViewById(R.id.address_edit_button).performClick();
        SdkFormFocusActivity form = nextForm(list);
        assertEquals("Playa", ((EditText) form.findViewById(R.id.address_input_name)).getText().toString());
    }

    @Test
    public void updateBeforeTheListHasLoadedIsLeftToTheLoad() throws Exception {
        signIn();
        AddressResponse address = createAddress("Casa", true);
        Activity host = hostActivity();
        ECISDK.profile.startEciAddressListActivity(host, EciAddressListFragment.EDITABLE_MODE);
        // create().start() leaves the activity not yet resumed, which gives a window in which the
        // list has been asked for but not shown.
        ActivityController<SdkFormFocusActivity> controller = Robolectric.buildActivity(SdkFormFocusActivity.class,
                shadowOf(host).getNextStartedActivity()).create().start();
        SdkFormFocusActivity list = controller.get();

        // The list is asked for but its answer not yet taken
        LocalBroadcastManager.getInstance(list).sendBroadcastSync(new Intent("update_address").putExtra("address_data", address));
        controller.resume().visible();
        // After resume the list must show a single Casa row, so the early update neither
        // duplicates the address nor empties the list.
        waitUntil(() -> rows(list).getAdapter().getItemCount() == 1);
        assertEquals("Casa", rowText(list, 0, R.id.address_name));
    }

    @Test
    public void failedDeletionAfterLeavingTheScreenIsIgnored() throws Exception {
        signIn();
        createAddress("Casa", true);
        createAddress("Trabajo", false);
        Activity host = hostActivity();
        ECISDK.profile.startEciAddressListActivity(host, EciAddressListFragment.EDITABLE_MODE);
        // setup() runs create, start, resume and visible in one call, so the list loads as it does
        // in the other tests.
        ActivityController<SdkFormFocusActivity> controller = Robolectric.buildActivity(SdkFormFocusActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        SdkFormFocusActivity list = controller.get();
        waitUntil(() -> rows(list).getAdapter().getItemCount() == 2);

        // The adapter is kept so its count can still be read after the activity is destroyed.
        RecyclerView.Adapter<?> adapter = rows(list).getAdapter();
        delete(list);
        // Deleted meanwhile elsewhere, so the list's delete, sent as the screen goes, fails
        server.customer(email).addresses.remove(1);
        controller.pause().stop().destroy();
        // The failed delete is answered after the activity is gone. The adapter going back to two
        // rows, with no exception, is what this waits for.
        waitUntil(() -> adapter.getItemCount() == 2);
    }

    @Test
    public void selectableListReturnsTheTappedAddress() throws Exception {
        signIn();
        String id = createAddress("Casa", true).getId();
        SdkFormFocusActivity list = startList(EciAddressListFragment.SELECTABLE_MODE);

        // In selectable mode a tap on the row itself picks the address, and the list finishes at
        // once with no wait.
        row(list, 0).performClick();

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(EciAddressListFragment.ADDRESS_ACTION, result.getAction());
        // The chosen AddressResponse comes back as a Serializable extra under ADDRESS_PARAM, with
        // ADDRESS_ACTION as the result's action.
        assertEquals(id, ((AddressResponse) result.getSerializableExtra(EciAddressListFragment.ADDRESS_PARAM)).getId());
    }

    private AddressResponse createAddress(String alias, boolean main) {
        // Read first, as a host app does: writes send back the ETag of the last read
        Answer<ArrayList<AddressResponse>> read = new Answer<>();
        ECISDK.profile.getAddresses(read.as(IGetCustomerAddressesCallback.class));
        read.get();
        // Passes the alias to the inherited three-argument createAddress with postal code 28001.
        // get() gives the created address.
        return createAddress(alias, "28001", main).get();
    }

    /** The address list started by a host activity, once its rows have loaded */
    private SdkFormFocusActivity startList(int mode) throws Exception {
        Activity host = hostActivity();
        ECISDK.profile.startEciAddressListActivity(host, mode);
        SdkFormFocusActivity list = nextForm(host);
        // The adapter is set only by the first load, so it is checked for null before its count.
        // An empty server list keeps this waiting, so tests create an address first.
        waitUntil(() -> rows(list).getAdapter() != null && rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    /** Asks to delete the second row and accepts */
    private static void delete(SdkFormFocusActivity list) {
        row(list, 1).findViewById(R.id.address_delete_button).performClick();
        // getLatestDialog is the confirmation opened by the delete button, and its positive action
        // accepts the deletion.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Idling runs the removal from the adapter and the snackbar's appearance before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(Activity activity, int position) {
        RecyclerView recyclerView = rows(activity);
        // The list is measured and laid out at 1080 by 1920 on each call so that rows on the first
        // screen have view holders. Any other position gives a null holder and throws.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    /** Selects the item in the spinner included as spinnerLayoutId */
    private static void select(Activity activity, int spinnerLayoutId, Object item) {
        // spinnerLayoutId is the included layout, and the Spinner inside it has the id
        // R.id.spinner.
        Spinner spinner = activity.findViewById(spinnerLayoutId).findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with equals, so item must have the adapter's item type:
            // WayType.CL for the way-type spinner, a String for provinces.
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // Idling lets the selection listener run before the next field is typed.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Failing here stops the test from going on silently with the spinner's default selection.
        throw new AssertionError(item + " is not in the spinner");
    }
}

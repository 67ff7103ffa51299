/*
 * Exercises the payment-method screens inside SdkFormFocusActivity: the welcome screen, the list
 * in its editable, selectable and one-click modes, the add list, the ECI card form, the bank card
 * consents with the Redsys web view, and the one-click setup. Before each test the user is signed
 * in and the profile cache is cleared. Cards and addresses are seeded through the SDK API, then
 * screens are opened from a host activity and driven by clicks and typed text. Loads run
 * asynchronously, so each step waits on a condition over the current fragment and the laid-out
 * RecyclerView rows. Afterwards the test checks the server's stored customer. Pickers started for
 * a result are built by hand, and their result is fed back with pickFirstRow.
 */
package com.jalmenia.ecisdk.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.example.Answer;
import com.jalmenia.ecisdk.profile.callbacks.IConfirmPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsDetailFragment;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsFragment;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview.PaymentRedsysWebViewFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.IPaymentConsentsViewListener;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentConsentsPresenter;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.oneclick.IPaymentOneClickPresenterListener;
import com.jalmenia.ecisdk.profile.layout.payment.oneclick.PaymentOneClickFragment;
import com.jalmenia.ecisdk.profile.layout.payment.oneclick.PaymentOneClickPresenter;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment screens, opened through ECISDK.profile.startEciPaymentMethodsActivity in
 * SdkFormFocusActivity as a host app opens them, against the stand-in server.
 */
public class PaymentScreensTest extends SdkTest {

    /**
     * Two distinct card numbers that differ only in their last digit. The list shows the last four
     * digits, so the first card reads "0001" there.
     */
    private static final String ECI_NUMBER = "6036000000000000001";
    private static final String OTHER_ECI_NUMBER = "6036000000000000002";

    /**
     * JUnit runs this before every test, so each one starts signed in with an empty profile cache.
     */
    @Before
    public void signInWithoutCachedData() throws Exception {
        signIn();
        // A host logs out of the profile too: its cache would still hold an earlier test's methods
        ECISDK.profile.logout();
    }

    @Test
    public void welcomeOffersSetupWithoutMethodsAndTheListOtherwise() throws Exception {
        // With no methods stored, the editable list opens the welcome screen, which shows the
        // configuration layout.
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        waitUntil(() -> visible(screen, R.id.payment_configuration_layout));
        click(screen, R.id.create_button);
        waitUntil(() -> current(screen) instanceof EciPaymentAddListFragment);
        // Back from the add list returns to the welcome screen, with its configuration layout
        // shown again.
        screen.onBackPressed();
        waitUntil(() -> current(screen) instanceof EciPaymentsWelcomeFragment && visible(screen, R.id.payment_configuration_layout));
        // The one-click entry opens the one-click form even when no methods exist yet.
        click(screen, R.id.one_click_button);
        waitUntil(() -> current(screen) instanceof PaymentOneClickFragment);

        // get() makes the test wait for the creation result, so the card exists on the server
        // before the next screen loads.
        createEciCard(ECI_NUMBER, "Compras", true).get();
        // A new screen is opened instead of reusing the first one, because the choice between the
        // welcome screen and the list is made when the screen loads.
        SdkFormFocusActivity again = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        waitUntil(() -> current(again) instanceof EciPaymentListFragment && rows(again).size() == 1);
    }

    @Test
    public void editableListShowsRowsAndOpensEditAndAdd() throws Exception {
        // The first card is created as the main method (true) and the second is not.
        createEciCard(ECI_NUMBER, "Compras", true).get();
        createEciCard(OTHER_ECI_NUMBER, "Regalos", false).get();
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 2);
        View first = rows(screen).get(0);
        assertEquals("Compras", text(first, R.id.payment_name));
        // The number column joins the card-type label and the last four digits of the number.
        assertEquals(string(R.string.sdk_payment_method_selector_eci_card) + " 0001", text(first, R.id.payment_number));
        // payment_main marks the main method, so only the row of the card created with true shows
        // it.
        assertEquals(View.VISIBLE, first.findViewById(R.id.payment_main).getVisibility());
        assertEquals(View.GONE, rows(screen).get(1).findViewById(R.id.payment_main).getVisibility());
        // With no one-click pair set, the header offers to configure one.
        assertEquals(string(R.string.sdk_payment_methods_list_configure_one_click_title), text(view(screen), R.id.one_click_header_text));

        // The edit button opens the ECI card form for that row, with the form already filled with
        // its alias.
        rows(screen).get(1).findViewById(R.id.payment_edit).performClick();
        waitUntil(() -> current(screen) instanceof PaymentECICardNumberFragment);
        assertEquals("Regalos", text(view(screen), R.id.card_alias_edittext));
        screen.onBackPressed();
        // Going back reloads the list, and the wait needs both rows again before the add button is
        // used.
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 2);

        click(screen, R.id.add_button);
        waitUntil(() -> current(screen) instanceof EciPaymentAddListFragment);
    }

    @Test
    public void deletingARowRemovesTheMethod() throws Exception {
        createEciCard(ECI_NUMBER, "Compras", true).get();
        createEciCard(OTHER_ECI_NUMBER, "Regalos", false).get();
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 2);

        // Delete asks for confirmation first, and the deletion is only requested after the
        // positive button.
        rows(screen).get(1).findViewById(R.id.payment_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The row count drops once the server has answered the deletion, leaving only the first
        // card.
        waitUntil(() -> rows(screen).size() == 1);
        assertEquals("Compras", text(rows(screen).get(0), R.id.payment_name));
        assertEquals(1, server.customer(email).paymentMethods.size());
    }

    @Test
    public void selectableListReturnsThePickedMethod() throws Exception {
        createEciCard(ECI_NUMBER, "Compras", true).get();
        createEciCard(OTHER_ECI_NUMBER, "Regalos", false).get();
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.SELECTABLE_MODE);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 2);
        // In selectable mode rows hide their edit button.
        assertEquals(View.GONE, rows(screen).get(1).findViewById(R.id.payment_edit).getVisibility());

        // A tap in selectable mode finishes the screen at once with the picked method and sends no
        // request, so the assertions follow without a wait.
        rows(screen).get(1).findViewById(R.id.layout).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(EciPaymentListFragment.PAYMENT_METHOD_ACTION, result.getAction());
        // The picked method travels back as a Serializable PaymentMethodResponse under
        // PAYMENT_METHOD_PARAM.
        assertEquals("Regalos", ((PaymentMethodResponse) result.getSerializableExtra(EciPaymentListFragment.PAYMENT_METHOD_PARAM)).getAlias());
    }

    @Test
    public void oneClickModeListShowsEditableRowsWithoutTheOneClickHeader() throws Exception {
        createEciCard(ECI_NUMBER, "Compras", true).get();
        Bundle bundle = new Bundle();
        // ONCLICK_MODE goes in as the fragment's bundle argument, and the list is opened directly
        // through open rather than through the SDK starter.
        bundle.putInt(EciPaymentListFragment.MODE, EciPaymentListFragment.ONCLICK_MODE);
        SdkFormFocusActivity screen = open(SdkFormFocusActivity.FormFocusFragments.PaymentListFragment, bundle);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 1);
        // In one-click mode rows keep their edit button, but the list hides its one-click block.
        assertEquals(View.VISIBLE, rows(screen).get(0).findViewById(R.id.payment_edit).getVisibility());
        assertEquals(View.GONE, view(screen).findViewById(R.id.one_click_layout).getVisibility());
    }

    @Test
    public void addListOffersEciCardAndBankCard() throws Exception {
        SdkFormFocusActivity screen = openAddList();
        // Option 0 is the ECI card and option 1 the bank card. openEciCardForm and
        // openBankCardForm rely on this order.
        assertEquals(string(R.string.sdk_payment_method_selector_eci_card), text(options(screen).get(0), R.id.payment_name));
        assertEquals(string(R.string.sdk_payment_method_selector_bank_card), text(options(screen).get(1), R.id.payment_name));

        options(screen).get(0).findViewById(R.id.layout).performClick();
        waitUntil(() -> current(screen) instanceof PaymentECICardNumberFragment);
        screen.onBackPressed();
        waitUntil(() -> current(screen) instanceof EciPaymentAddListFragment && options(screen).size() == 2);
        options(screen).get(1).findViewById(R.id.layout).performClick();
        // The bank card option opens the Redsys web view fragment, not a number form.
        waitUntil(() -> current(screen) instanceof PaymentRedsysWebViewFragment);
    }

    @Test
    public void eciCardIsValidatedThenSavedAsTheMainMethodAndListed() throws Exception {
        SdkFormFocusActivity screen = openEciCardForm();
        // The main-method checkbox starts checked on this form.
        assertTrue(((CheckBox) view(screen).findViewById(R.id.main_payment_method_checkbox)).isChecked());
        // A four-digit number and an empty alias both fail. Both errors show after one save, and
        // nothing reaches the server.
        type(screen, R.id.card_number_edittext, "6036");
        type(screen, R.id.card_alias_edittext, "");
        save(screen);
        assertEquals(string(R.string.sdk_payment_card_error_number), error(screen, R.id.card_number_input));
        assertEquals(string(R.string.sdk_payment_card_error_alias), error(screen, R.id.card_alias_input));
        assertTrue(server.customer(email).paymentMethods.isEmpty());

        // With valid input, the save returns to the list, which holds the single new row marked as
        // main.
        type(screen, R.id.card_number_edittext, ECI_NUMBER);
        type(screen, R.id.card_alias_edittext, "Compras");
        save(screen);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 1);
        assertEquals("Compras", text(rows(screen).get(0), R.id.payment_name));
        assertEquals(View.VISIBLE, rows(screen).get(0).findViewById(R.id.payment_main).getVisibility());
        JsonObject stored = server.customer(email).paymentMethods.get(0);
        assertEquals("ECI_CARD", stored.get("type").getAsString());
        // The server stores the main flag as a "default" entry among the method's tags.
        assertTrue(stored.get("tags").toString().contains("default"));
    }

    @Test
    public void aDuplicateEciCardIsRefused() throws Exception {
        createEciCard(ECI_NUMBER, "Compras", true).get();
        SdkFormFocusActivity screen = openEciCardForm();
        type(screen, R.id.card_number_edittext, ECI_NUMBER);
        type(screen, R.id.card_alias_edittext, "Otra");
        save(screen);
        // The server refuses a second card with the same number. The form stays open and shows the
        // duplicate snackbar, and still only one method is stored.
        waitUntil(() -> snackbar(screen, R.string.sdk_common_card_duplicated));
        assertTrue(current(screen) instanceof PaymentECICardNumberFragment);
        assertEquals(1, server.customer(email).paymentMethods.size());
    }

    @Test
    public void editedCardChangesAliasAndMainInTheList() throws Exception {
        createEciCard(ECI_NUMBER, "Compras", true).get();
        createEciCard(OTHER_ECI_NUMBER, "Regalos", false).get();
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 2);
        rows(screen).get(1).findViewById(R.id.payment_edit).performClick();
        waitUntil(() -> current(screen) instanceof PaymentECICardNumberFragment);
        // When editing, the number field is hidden, so only the alias and the main flag can
        // change.
        assertEquals(View.GONE, view(screen).findViewById(R.id.card_number_input).getVisibility());

        type(screen, R.id.card_alias_edittext, "Diario");
        // performClick toggles the checkbox, so the second card is asked to become the main one.
        view(screen).findViewById(R.id.main_payment_method_checkbox).performClick();
        save(screen);
        // The condition also needs the new alias, because the list can show the old rows for a
        // moment before its reload.
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 2
                && "Diario".equals(text(rows(screen).get(1), R.id.payment_name)));
        assertEquals(View.VISIBLE, rows(screen).get(1).findViewById(R.id.payment_main).getVisibility());
        // The "default" tag is now on the second stored method.
        assertTrue(server.customer(email).paymentMethods.get(1).get("tags").toString().contains("default"));
    }

    @Test
    public void bankCardGoesThroughConsentsAndRedsysToTheList() throws Exception {
        SdkFormFocusActivity screen = openBankCardForm();
        // The web view fragment first shows the consents as a child fragment inside
        // web_view_container.
        waitUntil(() -> child(screen) instanceof PaymentRedsysConsentsFragment);

        // The consents detail replaces that child, and back returns to the consents list.
        view(screen).findViewById(R.id.consents_item).performClick();
        waitUntil(() -> child(screen) instanceof PaymentRedsysConsentsDetailFragment);
        screen.onBackPressed();
        waitUntil(() -> child(screen) instanceof PaymentRedsysConsentsFragment);
        // Accepting the consents stores one consent on the server and puts a WebView into the
        // container for the Redsys page.
        save(screen);
        WebView webView = waitFor(() -> webView(screen));
        assertEquals(1, server.customer(email).paymentConsents.size());

        // The loading overlay stays until the page reports that it has finished. Robolectric's
        // WebView loads nothing, so onPageFinished is called by hand with the page's URL.
        assertTrue(visible(screen, R.id.loading_container));
        RedsysInfoResponse redsys = redsysPage();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, redsys.getUrl());
        waitUntil(() -> !visible(screen, R.id.loading_container));
        // The web view client intercepts the accept link (it returns true) and moves to the card
        // form, now titled for a bank card.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, gatewayLinks(redsys).get("accept-0004")));
        waitUntil(() -> current(screen) instanceof PaymentECICardNumberFragment);
        assertEquals(string(R.string.sdk_add_bank_card_title), screen.<TextView>findViewById(R.id.toolbar_title).getText().toString());

        // Only the alias is asked for. The card itself came with the gateway's return.
        type(screen, R.id.card_alias_edittext, "Visa");
        save(screen);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 1);
        assertEquals("Visa", text(rows(screen).get(0), R.id.payment_name));
        // As the first stored method, the bank card is shown as the main one.
        assertEquals(View.VISIBLE, rows(screen).get(0).findViewById(R.id.payment_main).getVisibility());
        JsonObject stored = server.customer(email).paymentMethods.get(0);
        assertEquals("BANK_CARD", stored.get("type").getAsString());
        assertEquals("Visa", stored.get("alias").getAsString());
    }

    @Test
    public void redsysKoShowsTheMessageOfItsResponseAndADuplicateCardIsRefused() throws Exception {
        Answer<Object> consents = new Answer<>();
        // The consents are confirmed through the API first, so the bank card form is expected to
        // reach the web view without the consents step.
        ECISDK.profile.confirmPaymentConsents(consents.as(IConfirmPaymentConsentsCallback.class));
        consents.get();
        SdkFormFocusActivity screen = openBankCardForm();
        WebView webView = waitFor(() -> webView(screen));
        Map<String, String> links = gatewayLinks(redsysPage());

        // A KO return whose parameters ({} in Base64) have no response code, or with no query at
        // all, shows the retry state
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, URL_KO + "?Ds_MerchantParameters=e30=");
        waitUntil(() -> visible(screen, R.id.retry_state_layout));
        // A KO return with no query at all is also intercepted, and the screen stays in the retry
        // state.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, URL_KO));
        assertTrue(visible(screen, R.id.retry_state_layout));

        // The deny link shows the snackbar without reasons, then returns to the welcome screen,
        // and no method is stored.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, links.get("deny"));
        waitUntil(() -> snackbar(screen, R.string.sdk_add_bank_card_emisor_denied_without_reasons));
        waitUntil(() -> current(screen) instanceof EciPaymentsWelcomeFragment);
        assertTrue(server.customer(email).paymentMethods.isEmpty());

        Answer<CreatePaymentMethodResponse> created = new Answer<>();
        // The card behind the accept link is stored through the API with that link's query, so the
        // same return through the screen afterwards is a duplicate.
        ECISDK.profile.createPaymentMethod(new CreatePaymentMethodRequest(PaymentMethodType.bankCard, true, "Visa", null,
                query(links.get("accept-0004"))), created.as(ICreatePaymentMethodCallback.class));
        created.get();
        SdkFormFocusActivity again = openBankCardForm();
        WebView secondView = waitFor(() -> webView(again));
        shadowOf(secondView).getWebViewClient().shouldOverrideUrlLoading(secondView, links.get("accept-0004"));
        waitUntil(() -> visible(again, R.id.retry_state_layout));
        // The duplicate is reported in the retry state. Its button reads close rather than retry,
        // and pressing it goes back to the add list.
        assertEquals(string(R.string.sdk_common_card_duplicated), text(view(again), R.id.retry_screen_text));
        assertEquals(1, server.customer(email).paymentMethods.size());
        assertEquals(string(R.string.sdk_common_close), text(view(again), R.id.retry_screen_button));
        click(again, R.id.retry_screen_button);
        waitUntil(() -> current(again) instanceof EciPaymentAddListFragment);
    }

    @Test
    public void deletingTheOneClickCardLeavesOneClickToConfigure() throws Exception {
        // The first card is kept as a PaymentMethodResponse so it can be paired with the address
        // for one-click.
        PaymentMethodResponse card = createEciCard(ECI_NUMBER, "Compras", true).get().toPaymentMethodResponse();
        createEciCard(OTHER_ECI_NUMBER, "Regalos", false).get();
        // Read first: writes send back the ETag of the last read
        customer();
        AddressResponse address = createAddress("Casa", "28001", true).get();
        // The presenter is driven directly, with an Answer-backed view and listener and no screen,
        // so only the server state is checked afterwards.
        new PaymentOneClickPresenter(new Answer<>().as(IBaseView.class), new Answer<>().as(IPaymentOneClickPresenterListener.class))
                .saveOneClickConfiguration(card, address, true);
        // A one-click pairing shows as a "oneClick" tag on the stored address.
        waitUntil(() -> server.customer(email).addresses.get(0).get("tags").toString().contains("oneClick"));
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 2);
        // With a pair set, the header names one-click instead of offering to configure it.
        assertEquals(string(R.string.sdk_payment_methods_list_one_click), text(view(screen), R.id.one_click_header_text));

        // Row 0 is the one-click card. Deleting it leaves the header offering setup again.
        rows(screen).get(0).findViewById(R.id.payment_delete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> rows(screen).size() == 1);
        assertEquals(string(R.string.sdk_payment_methods_list_configure_one_click_title), text(view(screen), R.id.one_click_header_text));
        click(screen, R.id.one_click_layout);
        // The one-click form opens with its save button, which means nothing is configured.
        waitUntil(() -> current(screen) instanceof PaymentOneClickFragment && visible(screen, R.id.save_button));
    }

    @Test
    public void disableSlidesBackAfterAFailedSave() throws Exception {
        createEciCard(ECI_NUMBER, "Compras", true).get();
        createEciCard(OTHER_ECI_NUMBER, "Regalos", false).get();
        customer();
        createAddress("Casa", "28001", true).get();
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 2);
        // One-click is configured from the list's one-click block, which opens the one-click form.
        click(screen, R.id.one_click_layout);
        waitUntil(() -> current(screen) instanceof PaymentOneClickFragment);
        click(screen, R.id.address_layout);
        // Each layout starts a picker for a result, and pickFirstRow hands back its first row.
        pickFirstRow(screen, R.id.recycler_view);
        click(screen, R.id.payment_method_layout);
        pickFirstRow(screen, R.id.recycler_view);
        // The picked card is deleted elsewhere meanwhile, so the save fails
        server.customer(email).paymentMethods.remove(0);
        save(screen);
        // The failed save shows the generic response-problems snackbar and leaves the form ready
        // for a new pick.
        waitUntil(() -> snackbar(screen, R.string.sdk_error_response_problems));
        // The picker is loaded again and offers only the remaining card, so this save succeeds and
        // the disable control appears.
        click(screen, R.id.payment_method_layout);
        pickFirstRow(screen, R.id.recycler_view);
        save(screen);
        waitUntil(() -> visible(screen, R.id.disable_one_click_payment));

        // The view is taken before the click so its translation can still be read after the form
        // changes state.
        View disable = view(screen).findViewById(R.id.disable_one_click_payment);
        click(screen, R.id.disable_one_click_payment);
        waitUntil(() -> visible(screen, R.id.save_button));
        // Idling a second of looper time lets the slide finish. The disable view must end back at
        // a translation of 0, within half a pixel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, disable.getTranslationX(), 0.5f);
    }

    @Test
    public void failedConsentsQueryHidesTheLoading() throws Exception {
        ECISDK.logout();
        // The one-element array lets the anonymous view record the loading state from inside its
        // callbacks.
        boolean[] loading = new boolean[1];
        Answer<Object> consents = new Answer<>();
        new PaymentConsentsPresenter(new IBaseView() {
            @Override
            public void showLoading() {
                loading[0] = true;
            }

            @Override
            public void hideLoading() {
                loading[0] = false;
            }
        }, consents.as(IPaymentConsentsViewListener.class)).getPaymentConsents();
        // The failure goes through the Answer-backed listener. After it, the view must have been
        // told to hide loading.
        consents.error();
        assertFalse(loading[0]);
    }

    @Test
    public void oneClickPairIsSavedAndDisabledAndTheListFollows() throws Exception {
        createEciCard(ECI_NUMBER, "Compras", true).get();
        createAddress("Casa", "28001", true).get();
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment && rows(screen).size() == 1);
        click(screen, R.id.one_click_layout);
        waitUntil(() -> current(screen) instanceof PaymentOneClickFragment);

        // Here the card is picked before the address, the reverse of the test above, and both
        // headers show the picks.
        click(screen, R.id.payment_method_layout);
        pickFirstRow(screen, R.id.recycler_view);
        click(screen, R.id.address_layout);
        pickFirstRow(screen, R.id.recycler_view);
        assertEquals("Compras", text(view(screen), R.id.payment_header_text));
        assertEquals("Casa", text(view(screen), R.id.address_header_text));
        save(screen);
        waitUntil(() -> visible(screen, R.id.disable_one_click_payment));
        // Saving the pair puts a "oneClick" tag on the stored card.
        assertTrue(server.customer(email).paymentMethods.get(0).get("tags").toString().contains("oneClick"));
        // Back on the list, the header now names one-click.
        screen.onBackPressed();
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment
                && string(R.string.sdk_payment_methods_list_one_click).equals(text(view(screen), R.id.one_click_header_text)));

        click(screen, R.id.one_click_layout);
        waitUntil(() -> current(screen) instanceof PaymentOneClickFragment && visible(screen, R.id.disable_one_click_payment));
        // Disabling removes the tag, and the form returns to its unconfigured state with the save
        // button.
        click(screen, R.id.disable_one_click_payment);
        waitUntil(() -> visible(screen, R.id.save_button));
        assertFalse(server.customer(email).paymentMethods.get(0).get("tags").toString().contains("oneClick"));
        screen.onBackPressed();
        waitUntil(() -> current(screen) instanceof EciPaymentListFragment
                && string(R.string.sdk_payment_methods_list_configure_one_click_title).equals(text(view(screen), R.id.one_click_header_text)));
    }

    // ---- starting the screens

    private SdkFormFocusActivity openPayments(int mode) {
        Activity host = hostActivity();
        // The SDK starter receives the list mode, and nextForm turns the host's recorded start
        // into the running form.
        ECISDK.profile.startEciPaymentMethodsActivity(host, mode);
        return nextForm(host);
    }

    private SdkFormFocusActivity open(SdkFormFocusActivity.FormFocusFragments first, Bundle bundle) {
        Activity host = hostActivity();
        // FORM_FOCUS_FRAGMENT chooses the first fragment and FRAGMENT_BUNDLE its arguments, so any
        // fragment can be opened with any mode.
        host.startActivity(new Intent(host, SdkFormFocusActivity.class)
                .putExtra(SdkFormFocusActivity.FORM_FOCUS_FRAGMENT, first)
                .putExtra(SdkFormFocusActivity.FRAGMENT_BUNDLE, bundle));
        return nextForm(host);
    }

    /** The payments screen moved on to the add list, from the welcome screen or from the list */
    private SdkFormFocusActivity openAddList() throws Exception {
        SdkFormFocusActivity screen = openPayments(EciPaymentListFragment.EDITABLE_MODE);
        // Which control shows depends on whether methods exist, so the wait accepts either.
        waitUntil(() -> visible(screen, R.id.payment_configuration_layout) || visible(screen, R.id.add_button));
        // add_button belongs to the list and create_button to the welcome screen.
        click(screen, visible(screen, R.id.add_button) ? R.id.add_button : R.id.create_button);
        // The wait needs both options, so callers can index 0 and 1 straight away.
        waitUntil(() -> current(screen) instanceof EciPaymentAddListFragment && options(screen).size() == 2);
        return screen;
    }

    private SdkFormFocusActivity openEciCardForm() throws Exception {
        SdkFormFocusActivity screen = openAddList();
        options(screen).get(0).findViewById(R.id.layout).performClick();
        waitUntil(() -> current(screen) instanceof PaymentECICardNumberFragment);
        return screen;
    }

    private SdkFormFocusActivity openBankCardForm() throws Exception {
        SdkFormFocusActivity screen = openAddList();
        options(screen).get(1).findViewById(R.id.layout).performClick();
        waitUntil(() -> current(screen) instanceof PaymentRedsysWebViewFragment);
        return screen;
    }

    /** Takes the list the screen started for a result, picks its first row and hands the result back */
    private void pickFirstRow(SdkFormFocusActivity screen, int listId) throws Exception {
        // Robolectric records the picker's start without launching it, so the picker is built from
        // the recorded intent.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        SdkFormFocusActivity list = Robolectric.buildActivity(SdkFormFocusActivity.class, started).setup().get();
        // Waits until the picker has a fragment, the fragment has a view and the list has at least
        // one row.
        waitUntil(() -> current(list) != null && current(list).getView() != null
                && !listRows(current(list).getView().findViewById(listId)).isEmpty());
        listRows(current(list).getView().findViewById(listId)).get(0).findViewById(R.id.layout).performClick();
        // Tapping a row finishes the picker with RESULT_OK and the picked item in its result
        // intent.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // receiveResult hands the picker's result to the screen's onActivityResult for the same
        // intent. Idling then lets the screen apply it.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- data through the API

    // ---- reading and driving the views

    private static Fragment child(SdkFormFocusActivity screen) {
        Fragment current = current(screen);
        // Null until the current fragment is added. After that it is whatever child fills
        // web_view_container.
        return current == null || !current.isAdded() ? null : current.getChildFragmentManager().findFragmentById(R.id.web_view_container);
    }

    private static View view(SdkFormFocusActivity screen) {
        // Throws if no fragment is current, so callers use it only after a wait has seen the
        // fragment.
        return current(screen).getView();
    }

    private static boolean visible(SdkFormFocusActivity screen, int id) {
        Fragment current = current(screen);
        View view = current == null || current.getView() == null ? null : current.getView().findViewById(id);
        // isShown needs the view and every ancestor to be visible and attached, so a view hidden
        // by its parent reads false.
        return view != null && view.isShown();
    }

    private static void click(SdkFormFocusActivity screen, int id) {
        // performClick returns false for a view with no click listener, so an inert control fails
        // the test here.
        assertTrue(view(screen).findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the LoadingButton of the screen */
    private static void save(SdkFormFocusActivity screen) {
        View button = view(screen).findViewById(R.id.save_button);
        // Some forms name their LoadingButton accept_button instead of save_button.
        if (button == null) {
            button = view(screen).findViewById(R.id.accept_button);
        }
        assertTrue(button.findViewById(R.id.button).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(SdkFormFocusActivity screen, int id, String text) {
        ((TextView) view(screen).findViewById(id)).setText(text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String error(SdkFormFocusActivity screen, int id) {
        CharSequence error = ((TextInputLayout) view(screen).findViewById(id)).getError();
        // Null when the layout shows no error.
        return error == null ? null : error.toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static List<View> rows(SdkFormFocusActivity screen) {
        Fragment current = current(screen);
        // An empty list comes back while no fragment or view exists, so a wait condition can call
        // this safely.
        return current == null || current.getView() == null ? new ArrayList<>() : listRows(current.getView().findViewById(R.id.recycler_view));
    }

    private static List<View> options(SdkFormFocusActivity screen) {
        Fragment current = current(screen);
        return current == null || current.getView() == null ? new ArrayList<>() : listRows(current.getView().findViewById(R.id.options_recycler));
    }

    /** The laid-out rows of a RecyclerView */
    private static List<View> listRows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        // A list that is missing or hidden counts as having no rows.
        if (list == null || !list.isShown()) {
            return rows;
        }
        // The list is measured and laid out by hand at 1080 by 1920. RecyclerView only creates
        // child views for rows that fit, so rows below that height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static WebView webView(SdkFormFocusActivity screen) {
        // The first WebView child of the container, or null until the web view fragment has added
        // one.
        ViewGroup container = current(screen) == null || current(screen).getView() == null ? null
                : current(screen).getView().findViewById(R.id.web_view_container);
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof WebView) {
                    return (WebView) container.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** True when a snackbar with the message is on the screen */
    private static boolean snackbar(SdkFormFocusActivity screen, int message) {
        // showsSnackbar is given the resolved message text, not the resource id.
        return showsSnackbar(screen, string(message));
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        Object[] found = new Object[1];
        // The assignment inside the condition keeps the first non-null value, so it is returned
        // without calling the supplier again.
        waitUntil(() -> (found[0] = value.get()) != null);
        // The cast is unchecked, so the caller's T must match what the supplier returns.
        @SuppressWarnings("unchecked") T result = (T) found[0];
        return result;
    }
}

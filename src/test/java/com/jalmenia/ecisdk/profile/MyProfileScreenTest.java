/*
 * Drives the profile form end to end, as a host app would open it. Each test signs in, asks
 * ECISDK.profile to start the screen from a host activity, and builds SdkFormFocusActivity from
 * the intent the host recorded. The tests then type into fields and press the inner button of the
 * save control, and wait until the activity finishes. After that they check the result code, the
 * LOGOUT_REQUEST extra and the customer record the server holds. startProfileScreen returns only
 * once the loaded customer's name shows in the form, so every test starts from filled fields.
 */
package com.jalmenia.ecisdk.profile;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.profile.layout.myprofile.EciMyProfileFragment;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my-profile screen in SdkFormFocusActivity, started as a host app starts it, against the
 * stand-in server, and the invalid-token broadcast that closes it.
 */
public class MyProfileScreenTest extends SdkTest {

    /**
     * startProfileScreen asserts that the recorded start carries this code back, so a host can
     * match the result in onActivityResult.
     */
    private static final int REQUEST_CODE = 7;

    @Test
    public void profileScreenLoadsTheCustomerAndSavesPersonalDataAndPhones() throws Exception {
        signIn();
        SdkFormFocusActivity profile = startProfileScreen();

        assertEquals("Garcia", text(profile, R.id.profile_input_surname_1));
        assertEquals(email, text(profile, R.id.profile_input_email));
        type(profile, R.id.profile_input_landline_number, "910111222");
        // The save control is a wrapper view whose clickable part is its inner R.id.button, so the
        // click is sent there and not to the wrapper.
        profile.findViewById(R.id.save_button).findViewById(R.id.button).performClick();
        // Saving runs asynchronously, so the test polls until the activity finishes before it
        // reads anything from the server.
        waitUntil(profile::isFinishing);
        // Only the landline was typed, so the customer's first and only stored phone is that
        // landline.
        assertEquals("910111222", server.customer(email).phones.get(0).get("number").getAsString());

        // A fresh screen is started, so the form is loaded again from the customer just saved,
        // landline included.
        profile = startProfileScreen();
        // A change of personal data needs the document
        type(profile, R.id.profile_input_name, "Lucia");
        type(profile, R.id.profile_input_doc_number, "12345678Z");
        type(profile, R.id.profile_input_mobile_number, "600111222");
        // The landline already exists. Two phones after this save show that it was updated in
        // place next to the new mobile, not appended a second time.
        type(profile, R.id.profile_input_landline_number, "910333444");
        profile.findViewById(R.id.save_button).findViewById(R.id.button).performClick();
        waitUntil(profile::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // The default of true makes the check fail if the extra is missing, so it proves the extra
        // is present and false.
        assertFalse(shadowOf(profile).getResultIntent().getBooleanExtra(EciMyProfileFragment.LOGOUT_REQUEST, true));
        CustomerProfile customer = customer();
        assertEquals("Lucia", customer.getGivenName());
        assertEquals("600111222", customer.getCellPhone());
        // No prefix was set here, yet the saved customer reads ES for the mobile.
        assertEquals(Prefix.ES, customer.getCellPhoneCountryCode());
        assertEquals("910333444", customer.getLandLinePhone());
        assertEquals(2, server.customer(email).phones.size());
    }

    @Test
    public void profileScreenChangesEmailAndPasswordAndLogsOut() throws Exception {
        signIn();
        SdkFormFocusActivity profile = startProfileScreen();

        type(profile, R.id.profile_input_email, "new" + email);
        type(profile, R.id.profile_input_password_old, PASSWORD);
        type(profile, R.id.profile_input_password_1, "new-secret-1");
        type(profile, R.id.profile_input_password_2, "new-secret-1");
        profile.findViewById(R.id.save_button).findViewById(R.id.button).performClick();
        // Changing the email or password asks for confirmation in a MaterialDialog first, and
        // nothing is sent until its positive button is pressed.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(profile::isFinishing);

        ShadowActivity shadow = shadowOf(profile);
        // An email change ends with RESULT_EMAIL_MODIFIED rather than RESULT_OK. Its
        // LOGOUT_REQUEST is read with a default of false, so a missing extra fails the check.
        assertEquals(EciMyProfileFragment.RESULT_EMAIL_MODIFIED, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra(EciMyProfileFragment.LOGOUT_REQUEST, false));
        // The server now finds the customer under the new email, holding the new password.
        assertEquals("new-secret-1", server.customer("new" + email).password);
    }

    @Test
    public void invalidFieldShowsItsErrorAndSavesNothing() throws Exception {
        signIn();
        SdkFormFocusActivity profile = startProfileScreen();

        // A two-digit mobile number fails the screen's phone validation, so no request is sent.
        type(profile, R.id.profile_input_mobile_number, "12");
        profile.findViewById(R.id.save_button).findViewById(R.id.button).performClick();
        // Idling the main looper is enough to run the validation. There is nothing to wait for,
        // because the screen is expected to stay open.
        shadowOf(Looper.getMainLooper()).idle();

        TextInputLayout phoneLayout = profile.findViewById(R.id.profile_input_mobile_number_layout);
        assertEquals(profile.getString(R.string.sdk_profile_error_invalid_phone_number), phoneLayout.getError().toString());
        assertFalse(profile.isFinishing());
        // The customer still has no phones, so the invalid form reached the server with nothing.
        assertTrue(server.customer(email).phones.isEmpty());
    }

    @Test
    public void invalidTokenBroadcastClosesTheForm() throws Exception {
        signIn();
        SdkFormFocusActivity profile = startProfileScreen();

        ECISDK.sendLogoutBroadcast(RuntimeEnvironment.getApplication());
        // The broadcast is delivered on the main looper, so it is idled before the check. The open
        // form finishes on receiving it.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(profile.isFinishing());
    }

    /** The profile screen started by a host activity, once the customer has loaded into it */
    private SdkFormFocusActivity startProfileScreen() throws Exception {
        Activity host = hostActivity();
        ECISDK.profile.startMyProfileActivity(host, REQUEST_CODE);
        // Under Robolectric the start is only recorded on the host's shadow, so the recorded
        // intent is taken and its request code checked.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(REQUEST_CODE, started.requestCode);
        // setup() drives the activity through create, start and resume, so its fragment attaches
        // and begins loading the customer.
        SdkFormFocusActivity profile = Robolectric.buildActivity(SdkFormFocusActivity.class, started.intent).setup().get();
        // "Ana" is the name the signed-in customer loads with. Seeing it in the field means the
        // asynchronous load has reached the form.
        waitUntil(() -> "Ana".equals(text(profile, R.id.profile_input_name)));
        return profile;
    }

    private static String text(Activity activity, int id) {
        // A wrong id fails here with a ClassCastException or a NullPointerException, not with a
        // failed assertion.
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}

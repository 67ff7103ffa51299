/*
 * Drives the SDK's access screens under Robolectric the way a host app would. Each test starts the
 * login activity through ECISDK.access from a host activity, builds each following screen from the
 * intent the previous one recorded, types into fields and clicks buttons, then checks the activity
 * result, the fragment on show or the customer stored by the server. The helpers build on one
 * another: loginScreen opens the login, registerScreen and recoverPasswordSent carry on from it to
 * a known step, and logIn fills and submits the login form. Server answers arrive asynchronously
 * and are awaited with waitUntil, while purely local steps are flushed by idling the main looper.
 */
package com.jalmenia.ecisdk.access;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.SdkTest;
import com.jalmenia.ecisdk.access.activities.EmailVerifiedActivity;
import com.jalmenia.ecisdk.access.layout.access.EciAccessActivity;
import com.jalmenia.ecisdk.access.layout.access.EciAccessCancelFragment;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragment;
import com.jalmenia.ecisdk.access.layout.consents.EciRegisterConsentsFragment;
import com.jalmenia.ecisdk.access.layout.gdpr.EciRegisterGDPRFragment;
import com.jalmenia.ecisdk.access.layout.recover_password.EciRecoverPasswordActivity;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterActivity;
import com.jalmenia.ecisdk.access.responses.LoginResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The access screens, started as a host app starts them, against the stand-in server.
 */
public class AccessScreensTest extends SdkTest {

    /**
     * Request code the host passes when it starts the login screen; loginScreen asserts that the
     * recorded start carries the same value back.
     */
    private static final int REQUEST_CODE = 5;

    @Test
    public void loginScreenReturnsTheLoggedInCustomer() throws Exception {
        // The customer must exist and have a validated email before the login can finish with a
        // result; otherwise the not-validated dialog is shown instead.
        register(email).get();
        server.validateEmail(email);
        EciAccessActivity login = loginScreen().get();
        // The login button is a compound view whose inner R.id.button holds the label and enabled
        // state, so every lookup goes one level deeper.
        TextView loginButton = login.findViewById(R.id.login_button).findViewById(R.id.button);
        assertEquals(login.getString(R.string.sdk_register_consents_login), loginButton.getText().toString());
        TextInputLayout username = login.findViewById(R.id.login_username);
        assertEquals(login.getString(R.string.sdk_register_form_email), username.getHint().toString());

        logIn(login, email, PASSWORD);
        // The login is answered asynchronously, so one idle of the looper is not enough and the
        // test waits for the screen to finish.
        waitUntil(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The result intent is first sent through a Parcel, so the LoginResponse has to survive
        // the same marshalling it meets on its way back to the host.
        LoginResponse response = parcelled(shadowOf(login).getResultIntent()).getParcelableExtra(EciAccessActivity.LOGIN_RESPONSE_EXTRA);
        assertEquals(email, response.getEmail());
        assertNotNull(response.getLoginStatus());
    }

    @Test
    public void loginScreenShowsAnInvalidEmailAndSendsNothing() {
        EciAccessActivity login = loginScreen().get();

        logIn(login, "not-an-email", PASSWORD);

        // The bad address is caught on the screen: the username field shows the invalid-email
        // error, the button stays enabled and the activity stays open.
        TextInputLayout username = login.findViewById(R.id.login_username);
        assertEquals(login.getString(R.string.sdk_recover_password_invalid_email), username.getError().toString());
        assertTrue(login.findViewById(R.id.login_button).findViewById(R.id.button).isEnabled());
        assertFalse(login.isFinishing());
    }

    @Test
    public void guestModeReturnsNoCustomer() {
        // The screen recreated (e.g. rotated) keeps its buttons working
        EciAccessActivity login = loginScreen().recreate().get();

        login.findViewById(R.id.register_guest_mode_access).performClick();

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Guest mode finishes with RESULT_OK but without LOGIN_RESPONSE_EXTRA, and that missing
        // extra is how a host tells guest access apart from a login.
        assertNull(shadowOf(login).getResultIntent().getParcelableExtra(EciAccessActivity.LOGIN_RESPONSE_EXTRA));
    }

    @Test
    public void notValidatedEmailDialogResendsTheActivationMail() throws Exception {
        // The email is registered but left unvalidated, so the login answer opens the
        // not-validated dialog rather than finishing the screen.
        register(email).get();
        EciAccessActivity login = loginScreen().get();

        logIn(login, email, PASSWORD);
        // The dialog only appears after the asynchronous login answer, so the wait requires it to
        // be both created and showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The positive action asks for the activation mail again; once that succeeds the sent
        // snackbar appears and the dialog has been dismissed.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        String sent = login.getString(R.string.sdk_access_email_sent);
        waitUntil(() -> showsSnackbar(login, sent));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void registerScreenRegistersTheCustomer() throws Exception {
        EciAccessActivity login = loginScreen().get();
        EciRegisterActivity register = registerScreen(login).get();

        register.findViewById(R.id.web_view).scrollTo(0, 1);
        register.findViewById(R.id.accept_button).performClick();
        // Moving from the GDPR step to the consents fragment is a local fragment transaction, so
        // idling the main looper is enough to make it current.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(register) instanceof EciRegisterConsentsFragment);
        register.findViewById(R.id.create_button).findViewById(R.id.button).performClick();
        // Creating the customer goes to the server, so the confirm-email fragment has to be
        // awaited.
        waitUntil(() -> current(register) instanceof EciConfirmEmailFragment);

        // The register screen has already set RESULT_OK while it still shows its confirm step.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // The server keeps the given name exactly as it was typed into the form and the password
        // unchanged.
        assertEquals("Ana", server.customer(email).profile.get("given_name").getAsString());
        assertEquals(PASSWORD, server.customer(email).password);
    }

    @Test
    public void registerRefusedAfterTheScreenClosedIsNotShown() throws Exception {
        // The email is taken beforehand, so the create request below will be refused.
        register(email).get();
        ActivityController<EciRegisterActivity> controller = registerScreen(loginScreen().get());
        EciRegisterActivity register = controller.get();
        register.findViewById(R.id.web_view).scrollTo(0, 1);
        register.findViewById(R.id.accept_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View create = register.findViewById(R.id.create_button).findViewById(R.id.button);
        create.performClick();

        // The screen is closed while the answer is on its way
        controller.destroy();
        // The wait ends only when the refusal has been handled and the create button is enabled
        // again on the destroyed screen.
        waitUntil(create::isEnabled);
    }

    @Test
    public void cancelledRegisterShowsTheCancelLogin() {
        ActivityController<EciAccessActivity> loginController = loginScreen();
        EciAccessActivity login = loginController.get();
        EciRegisterActivity register = registerScreen(login).get();

        register.findViewById(R.id.cancel_button).performClick();
        // Cancelling finishes the register screen; its result is then delivered to the login by
        // hand.
        assertTrue(register.isFinishing());

        loginController.pause();
        // Robolectric does not pass results between activities built separately, so the register's
        // code and intent are handed to the login between pause and resume, in the order the
        // platform would deliver them.
        shadowOf(login).receiveResult(register.getIntent(), shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        loginController.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled registration makes the login show its cancel fragment, and no customer was
        // created for the email.
        assertTrue(current(login) instanceof EciAccessCancelFragment);
        assertNull(server.customer(email));
    }

    @Test
    public void recoverPasswordScreenSendsTheMailAndConfirmsIt() throws Exception {
        register(email).get();
        EciRecoverPasswordActivity recover = recoverPasswordSent().get();

        // The confirm step repeats the address the recovery mail was sent to.
        assertEquals(email, ((TextView) recover.findViewById(R.id.confirm_email_email_direction)).getText().toString());
        recover.findViewById(R.id.return_button).performClick();
        assertTrue(recover.isFinishing());
    }

    @Test
    public void mailResentAfterTheScreenClosedIsNotShown() throws Exception {
        register(email).get();
        ActivityController<EciRecoverPasswordActivity> controller = recoverPasswordSent();
        View resend = controller.get().findViewById(R.id.resend_button).findViewById(R.id.button);
        resend.performClick();

        // The screen is destroyed while the resend request is still pending; the wait below ends
        // once its answer has re-enabled the button.
        controller.destroy();
        waitUntil(resend::isEnabled);
    }

    @Test
    public void emailVerifiedOpensTheLoginScreen() {
        // setup() runs the activity through onResume, and by then it has already started the login
        // screen for a result.
        Activity verified = Robolectric.buildActivity(EmailVerifiedActivity.class).setup().get();
        Intent started = shadowOf(verified).getNextStartedActivityForResult().intent;
        assertEquals(EciAccessActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The login screen, started by a host activity through the SDK */
    private static ActivityController<EciAccessActivity> loginScreen() {
        Activity host = hostActivity();
        // The SDK only records the start on the host; the recorded intent, with whatever extras
        // the SDK put into it, is used to build the real login activity.
        ECISDK.access.startEciAccessActivityForResult(REQUEST_CODE, host);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(REQUEST_CODE, started.requestCode);
        return Robolectric.buildActivity(EciAccessActivity.class, started.intent).setup();
    }

    /** The recover-password screen opened by the login's link, at its confirm step after sending the mail */
    private ActivityController<EciRecoverPasswordActivity> recoverPasswordSent() {
        EciAccessActivity login = loginScreen().get();
        // The recover-password link starts the recovery activity for a result, and that recorded
        // intent is built the same way as the login's.
        login.findViewById(R.id.recover_password).performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        ActivityController<EciRecoverPasswordActivity> controller = Robolectric.buildActivity(EciRecoverPasswordActivity.class, intent).setup();
        EciRecoverPasswordActivity recover = controller.get();
        type(recover, R.id.recover_password_input_email, email);
        recover.findViewById(R.id.send_button).findViewById(R.id.button).performClick();
        // Sending the mail goes to the server, so the helper returns only once the confirm
        // fragment is current.
        waitUntil(() -> current(recover) instanceof EciConfirmEmailFragment);
        return controller;
    }

    /** The register screen opened by the login's register button, at its GDPR step after the filled form */
    private ActivityController<EciRegisterActivity> registerScreen(EciAccessActivity login) {
        login.findViewById(R.id.register_button).performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        ActivityController<EciRegisterActivity> controller = Robolectric.buildActivity(EciRegisterActivity.class, intent).setup();
        EciRegisterActivity register = controller.get();
        // Every field that the register test later reads back from the server is typed here,
        // before continue moves the screen to the GDPR step.
        type(register, R.id.register_input_name, "Ana");
        type(register, R.id.register_input_surname_1, "Garcia");
        type(register, R.id.register_input_email, email);
        type(register, R.id.register_input_password, PASSWORD);
        register.findViewById(R.id.register_continue_button).performClick();
        // Continue is handled on the screen, so an idle is enough for the GDPR fragment to become
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(register) instanceof EciRegisterGDPRFragment);
        return controller;
    }

    private static void logIn(EciAccessActivity login, String username, String password) {
        type(login, R.id.login_input_username, username);
        type(login, R.id.login_input_password, password);
        login.findViewById(R.id.login_button).findViewById(R.id.button).performClick();
        // The idle flushes work the screen does on the main thread; callers still wait separately
        // for any answer coming from the server.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent as the host gets it, through a Parcel */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding to the start is required before reading, otherwise createFromParcel would read
        // from the end of the written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the SDK's class loader the LoginResponse extra could not be unparcelled when
        // getParcelableExtra reads it.
        copy.setExtrasClassLoader(LoginResponse.class.getClassLoader());
        return copy;
    }
}

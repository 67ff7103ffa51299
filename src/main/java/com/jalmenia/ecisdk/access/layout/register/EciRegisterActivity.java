/*
 * Hosts the sign-up steps as fragments in one container and swaps them as each step reports back
 * through the listener interfaces it implements. The RegisterRequest built by the form is the
 * state they share: later steps read and complete it through getRegisterRequest, and it lives only
 * in memory. Each step after the first is pushed on the back stack, so back returns to the
 * previous step. A successful registration clears that stack and shows the confirm screen alone.
 */
package com.jalmenia.ecisdk.access.layout.register;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragment;
import com.jalmenia.ecisdk.access.layout.confirm_email.IEciConfirmEmailListener;
import com.jalmenia.ecisdk.access.layout.consents.EciRegisterConsentsFragment;
import com.jalmenia.ecisdk.access.layout.consents.IEciRegisterConsentsListener;
import com.jalmenia.ecisdk.access.layout.gdpr.EciRegisterGDPRFragment;
import com.jalmenia.ecisdk.access.layout.gdpr.IEciGDPRListener;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.databinding.ActivitySdkRegisterBinding;

/**
 * Sign-up host, started by EciAccessActivity with the MODE_EXTRA extra.
 * Mode 0 (register): register form, GDPR, advertising consent (which registers the user), then the
 * confirm-email screen. Mode 1 (after a login with GDPR pending): GDPR, then the advertising
 * consent, which only sends the consents.
 * Results: RESULT_OK once the user is registered or the consents are sent,
 * RESULT_REGISTRATION_CANCELLED when the GDPR step is cancelled, RESULT_CANCELED when the user
 * leaves with back.
 */
public class EciRegisterActivity extends AppCompatActivity implements IEciRegisterListener, IEciGDPRListener,
        IEciRegisterConsentsListener, IEciConfirmEmailListener {

    /**
     * An intent without this extra is treated as MODE_REGISTER, the default passed to getIntExtra
     * in onCreate.
     */
    public static final String MODE_EXTRA = "mode";
    public static final int MODE_REGISTER = 0;
    public static final int MODE_CONSENTS = 1;
    /**
     * EciAccessActivity shows its cancel screen for this result.
     */
    public static final int RESULT_REGISTRATION_CANCELLED = 11;

    private ActivitySdkRegisterBinding binding;

    /**
     * Fixed for the activity's lifetime and handed to the GDPR and consents steps through
     * newInstance, so they know which flow they are in.
     */
    private int mode;

    /**
     * Built by the register form and completed by the later steps (mode 0 only). It holds the
     * password, so it is not saved with the instance state.
     */
    private RegisterRequest registerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_register);

        // Read on every creation, recreation included, so the restored steps and the new activity
        // agree on the flow.
        mode = getIntent().getIntExtra(MODE_EXTRA, MODE_REGISTER);

        Toolbar toolbar = (Toolbar) binding.eciIncludeToolbar.getRoot();
        toolbar.setNavigationIcon(R.drawable.vec_arrow_left_24dp);
        // The toolbar arrow behaves like the system back: it pops the previous step, or leaves the
        // activity with whatever result was last set when no step is left.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A container that already holds a fragment means the fragment manager restored the steps
        // after recreation, so the first step must not be added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // Mode 1 skips the form and starts at the GDPR step.
            Fragment firstFragment = mode == MODE_CONSENTS
                    ? EciRegisterGDPRFragment.newInstance(mode)
                    : EciRegisterFragment.newInstance();
            // The first step is added without a back stack entry, so back on it leaves the
            // activity.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, firstFragment)
                    .commit();
        } else if (mode == MODE_REGISTER) {
            // Recreated: the request is gone, so an unfinished sign-up goes back to the form, whose
            // fields keep their text. On the form or the confirm-email screen there is nothing to
            // pop.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Replaces the current step, keeping it on the back stack when addToBack is true.
     */
    private void showFragment(Fragment fragment, boolean addToBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBack) {
            // Keeps the replaced step so back can bring it back.
            transaction.addToBackStack(null);
        }
        // The four animations are enter, exit, pop enter and pop exit, so going back slides the
        // other way.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    //region IEciRegisterListener
    @Override
    public void onRegisterFormCompleted(RegisterRequest request) {
        // Must be stored before the GDPR step is shown, because onAcceptGDPRClick and the consents
        // step read this field.
        registerRequest = request;
        showFragment(EciRegisterGDPRFragment.newInstance(mode), true);
    }
    //endregion

    //region IEciGDPRListener
    @Override
    public void onCancelGDPRClick() {
        // Leaves at once from any step; the caller decides what to show for this code.
        setResult(RESULT_REGISTRATION_CANCELLED);
        finish();
    }

    @Override
    public void onAcceptGDPRClick() {
        // In mode 1 there is no request: updateConsents always sends the GDPR acceptance.
        if (registerRequest != null) {
            // Set on the shared request, which the consents step sends later.
            registerRequest.setAcceptGDPR(true);
        }
        showFragment(EciRegisterConsentsFragment.newInstance(mode), true);
    }

    @Override
    public void onGDPRDetailsClick(String html) {
        // Shows the GDPR text, parsed as HTML, in a dialog with one close button; the current step
        // stays as it is.
        new MaterialDialog.Builder(this)
                .content(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .positiveText(R.string.sdk_common_close)
                .show();
    }
    //endregion

    //region IEciRegisterConsentsListener
    @Override
    public RegisterRequest getRegisterRequest() {
        // Null in mode 1, and null after recreation until the form is completed again.
        return registerRequest;
    }

    @Override
    public void onRegisterSuccess() {
        // Registered: the result is OK from now on, and the steps before cannot be gone back to.
        setResult(RESULT_OK);
        // Pops everything first, then replaces without a back stack entry, so back from the
        // confirm screen leaves with RESULT_OK instead of returning to a finished step.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Only reached in mode 0, where the form has set registerRequest.
        showFragment(EciConfirmEmailFragment.newInstance(registerRequest.getEmail()), false);
    }

    @Override
    public void onSendConsentsSuccess() {
        // Mode 1 ends here; there is no confirm screen.
        setResult(RESULT_OK);
        finish();
    }
    //endregion

    //region IEciConfirmEmailListener
    @Override
    public void onReturnClick() {
        // The confirm screen only follows a registration, so leaving it is a success.
        setResult(RESULT_OK);
        finish();
    }
    //endregion
}

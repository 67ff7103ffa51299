/*
 * Hosts the SDK login screen and decides what happens after each action taken in its fragment.
 * onCreate attaches the access fragment, or recovers it after recreation, and the button handlers
 * call ECISDK.access for login and activation emails or start the register and recover-password
 * screens with shared-element transitions. Results come back in onActivityResult: a cancelled
 * registration sets a flag that onResume turns into a swap to the cancel fragment, while a
 * successful consents or recovery step finishes this activity. finishWithResult is the only place
 * this class finishes itself, returning the last login response as RESULT_OK.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;
import com.jalmenia.ecisdk.access.layout.recover_password.EciRecoverPasswordActivity;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterActivity;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.ActivitySdkAccessBinding;

public class EciAccessActivity extends AppCompatActivity implements IEciAccessListener {

    /**
     * Key under which finishWithResult puts the last LoginResponse into the result intent.
     */
    public static final String LOGIN_RESPONSE_EXTRA = "Login_response";
    /**
     * Matched in onActivityResult to spot a cancelled registration.
     */
    public static final int REGISTER_REQUEST_CODE = 9;
    /**
     * Also used when starting the recover-password screen, so RESULT_OK from that screen finishes
     * this activity too.
     */
    public static final int LOGIN_GDPR_REQUEST_CODE = 11;

    /**
     * The fragment currently shown; replaced when the cancel fragment is swapped in, so later
     * animation and transition calls go to that one.
     */
    private IEciAccessFragment eciAccessFragment;
    /**
     * Set in onActivityResult and consumed in onResume, which does the fragment transaction at
     * that point.
     */
    private boolean registrationCancelled = false;
    /**
     * Stays null until a login succeeds; finishWithResult sends whatever is here, so guest mode
     * without a prior login returns null.
     */
    private LoginResponse lastLoginResponse;

    private ActivitySdkAccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_access);

        // The fragment is only created when the container is empty; after recreation the fragment
        // manager has already restored it, and adding another would stack a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            EciAccessFragment access = new EciAccessFragment();
            eciAccessFragment = access;
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, access)
                    .commit();
        } else {
            eciAccessFragment = (IEciAccessFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }

        if (ECISDK.access != null && ECISDK.access.eciAccessAnalyticsListener != null) {
            // Reported each time the activity is created, and again in onActivityResult when
            // another screen returns.
            ECISDK.access.eciAccessAnalyticsListener.onShowLoginPage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // show cancel fragment
        if (registrationCancelled) {
            // just perform the transaction if is not already showing EciAccessCancelFragment
            if (!(getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EciAccessCancelFragment)) {
                EciAccessCancelFragment cancelFragment = new EciAccessCancelFragment();
                eciAccessFragment = cancelFragment;
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, cancelFragment)
                        .commit();
            }
            // The flag is reset even when the cancel fragment is already showing, so each
            // cancellation causes at most one swap.
            registrationCancelled = false;
        }
    }

    @Override
    public void onLoginButtonClick(final String username, String password) {
        // Without a fragment the click is ignored; otherwise the login animation runs until one of
        // the two callbacks stops it.
        if (eciAccessFragment != null) {
            if (ECISDK.access.eciAccessAnalyticsListener != null) {
                ECISDK.access.eciAccessAnalyticsListener.onLoginButtonClick();
            }
            LoginRequest loginRequest = new LoginRequest(username, password);
            eciAccessFragment.startLoginAnimation();
            ECISDK.access.login(loginRequest, new ILoginCallback() {
                @Override
                public void onSuccess(LoginResponse loginResponse) {
                    // Stored before branching, so whichever path later calls finishWithResult,
                    // including the GDPR step's return, sends this response.
                    lastLoginResponse = loginResponse;
                    eciAccessFragment.stopLoginAnimation();
                    switch (loginResponse.getLoginStatus()) {
                        // No navigation for this status: the animation stops and the user stays on
                        // the login screen.
                        case PASSWORD_UPDATE_NEEDED:
                            break;
                        case GDPR_PENDING:
                        // Both GDPR statuses open registration in consents mode; when it returns
                        // RESULT_OK, onActivityResult finishes this activity with the stored
                        // response.
                        case GDRP_PENDING_AND_PASSWORD_UPDATE_NEEDED:
                            // open EciRegisterActivity
                            Intent gdprRegisterIntent = new Intent(EciAccessActivity.this, EciRegisterActivity.class);
                            gdprRegisterIntent.putExtra(EciRegisterActivity.MODE_EXTRA, EciRegisterActivity.MODE_CONSENTS);
                            ActivityCompat.startActivityForResult(EciAccessActivity.this, gdprRegisterIntent, LOGIN_GDPR_REQUEST_CODE, createSceneTransitionAnimationOptions().toBundle());
                            break;
                        default:
                            // Any other status ends the login flow at once.
                            finishWithResult();
                            break;
                    }
                }

                @Override
                public void onFailure(LoginErrors loginErrors) {
                    eciAccessFragment.stopLoginAnimation();
                    switch (loginErrors) {
                        case EMAIL_NOT_VALIDATED:
                            // The resend button sends an activation email for the username that
                            // was just typed, dismisses the dialog whether the request succeeds or
                            // fails, and shows a snackbar for the outcome.
                            DialogUtils.makeAlertOptionsDialog(
                                    EciAccessActivity.this,
                                    R.string.sdk_access_login_error_account_validation,
                                    R.string.sdk_common_resend,
                                    R.string.sdk_common_cancel,
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            ECISDK.access.sendEmailActivation(username, Purposes.ACTIVATE_USER, new IResendEmailActivationCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    dialog.dismiss();
                                                    SnackbarUtils.makeSuccessSnackbar(binding.getRoot(), getString(R.string.sdk_access_email_sent)).show();
                                                }

                                                @Override
                                                public void onFailure(ResendEmailValidationErrors errors) {
                                                    dialog.dismiss();
                                                    SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_access_error_response_problems)).show();
                                                }
                                            });
                                        }
                                    },
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    }
                            ).show();
                            break;
                        case INCORRECT_LOGIN:
                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_access_login_incorrect)).show();
                            break;
                        default:
                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_access_error_response_problems)).show();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onRegisterButtonClick() {

        if (createSceneTransitionAnimationOptions().toBundle() != null) {
            Intent registerIntent = new Intent(EciAccessActivity.this, EciRegisterActivity.class);
            registerIntent.putExtra(EciRegisterActivity.MODE_EXTRA, EciRegisterActivity.MODE_REGISTER);
            // Registration is started in register mode under REGISTER_REQUEST_CODE, so only its
            // cancellation result sets registrationCancelled.
            ActivityCompat.startActivityForResult(EciAccessActivity.this, registerIntent, REGISTER_REQUEST_CODE, createSceneTransitionAnimationOptions().toBundle());

            if (ECISDK.access.eciAccessAnalyticsListener != null) {
                ECISDK.access.eciAccessAnalyticsListener.onRegisterButtonClick();
            }
        }
    }

    /**
     * The logo is always shared under the name "logo", the user icon under "user_icon" only when
     * the fragment has one; the result is null when there is no fragment.
     */
    private ActivityOptionsCompat createSceneTransitionAnimationOptions() {
        ActivityOptionsCompat options = null;
        if (eciAccessFragment != null) {
            Pair<View, String> logoPair = Pair.create(eciAccessFragment.getLogoImageView(), "logo");
            if (eciAccessFragment.getUserIconImageView() != null) {
                Pair<View, String> iconPair = Pair.create(eciAccessFragment.getUserIconImageView(), "user_icon");
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, logoPair, iconPair);
            } else {
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, logoPair);
            }
        }
        return options;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results matching neither branch, including a cancelled GDPR step, fall through to super
        // and leave the login screen up.
        if (requestCode == REGISTER_REQUEST_CODE && resultCode == EciRegisterActivity.RESULT_REGISTRATION_CANCELLED) {
            registrationCancelled = true;
        } else if (requestCode == LOGIN_GDPR_REQUEST_CODE && resultCode == RESULT_OK) {
            finishWithResult();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        if (ECISDK.access != null && ECISDK.access.eciAccessAnalyticsListener != null) {
            ECISDK.access.eciAccessAnalyticsListener.onShowLoginPage();
        }
    }

    @Override
    public void onRecoverPasswordButtonClick() {
        if (eciAccessFragment != null) {
            Intent recoverPasswordIntent = new Intent(EciAccessActivity.this, EciRecoverPasswordActivity.class);

            // transitions animations
            Pair<View, String> logoPair = Pair.create(eciAccessFragment.getLogoImageView(), "logo");
            ActivityOptionsCompat optionsCompat;
            if (eciAccessFragment.getUserIconImageView() != null) {
                Pair<View, String> iconPair = Pair.create(eciAccessFragment.getUserIconImageView(), "user_icon");
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(EciAccessActivity.this, logoPair, iconPair);
            } else {
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(EciAccessActivity.this, logoPair);
            }
            // Sharing the GDPR request code means a RESULT_OK from password recovery also finishes
            // this activity.
            ActivityCompat.startActivityForResult(EciAccessActivity.this, recoverPasswordIntent, LOGIN_GDPR_REQUEST_CODE, optionsCompat.toBundle());

            if (ECISDK.access.eciAccessAnalyticsListener != null) {
                ECISDK.access.eciAccessAnalyticsListener.onRecoverPasswordButtonClick();
            }
        }
    }

    @Override
    public void onGuestModeButtonClick() {
        if (eciAccessFragment != null) {
            // Guest mode finishes with whatever lastLoginResponse holds, which is null when no
            // login has succeeded.
            eciAccessFragment.stopLoginAnimation();
            finishWithResult();
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // Passing LoginResponse as an extra requires it to be Parcelable or Serializable, since
        // only such putExtra overloads accept an object.
        data.putExtra(LOGIN_RESPONSE_EXTRA, lastLoginResponse);
        setResult(RESULT_OK, data);
        finish();
    }
}

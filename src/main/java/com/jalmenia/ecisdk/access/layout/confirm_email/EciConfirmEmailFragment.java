/*
 * Screen telling the user that an email was sent to a given address, with a button to resend it
 * and a button to go back. newInstance stores the email and a mode, saved as an int, in the
 * arguments bundle. onViewCreated reads both back: the mode picks the title, texts and image, and
 * it also decides whether a resend calls sendEmailActivation or rememberPassword on ECISDK.access.
 * While a resend runs, a loading overlay covers the resend button. Each callback hides the overlay
 * and then shows a result snackbar only if the fragment is still added. A return click goes to the
 * host activity if it implements IEciConfirmEmailListener, and otherwise to a listener given
 * through setEciRecoverPasswordListener.
 */
package com.jalmenia.ecisdk.access.layout.confirm_email;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;
import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;
import com.jalmenia.ecisdk.access.layout.recover_password.IEciRecoverPasswordListener;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.FragmentSdkConfirmEmailBinding;

public class EciConfirmEmailFragment extends Fragment {

    /**
     * Argument key for the target address. It is read in onViewCreated.
     */
    public static final String EMAIL_ARG = "email_arg";
    /**
     * Argument key for the mode, stored as the enum's int value and decoded with
     * EciConfirmEmailFragmentMode.valueOf(int).
     */
    public static final String MODE_ARG = "mode_arg";
    private FragmentSdkConfirmEmailBinding binding;
    /**
     * Filled from the arguments in onViewCreated. Both resend calls use it, and RECOVER_PASSWORD
     * mode also shows it on screen.
     */
    private String email;
    private IEciConfirmEmailListener eciConfirmEmailListener;
    /**
     * Set only through the setter. It handles return clicks only when the host activity is not an
     * IEciConfirmEmailListener.
     */
    private IEciRecoverPasswordListener eciRecoverPasswordListener;

    public static EciConfirmEmailFragment newInstance(String email) {
        EciConfirmEmailFragment fragment = new EciConfirmEmailFragment();

        // Set arguments
        Bundle args = new Bundle();
        args.putString(EMAIL_ARG, email);
        // The one-argument form stores DEFAULT. That leaves the layout's own texts in place and
        // makes the resend button send an activation email.
        args.putInt(MODE_ARG, EciConfirmEmailFragmentMode.DEFAULT.getValue());
        fragment.setArguments(args);

        return fragment;
    }

    public static EciConfirmEmailFragment newInstance(String email, EciConfirmEmailFragmentMode mode) {
        EciConfirmEmailFragment fragment = new EciConfirmEmailFragment();

        // Set arguments
        Bundle args = new Bundle();
        args.putString(EMAIL_ARG, email);
        // The mode must not be null, because getValue is called on it.
        args.putInt(MODE_ARG, mode.getValue());
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSdkConfirmEmailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Implementing the listener is optional. Without it, the field stays null and return
        // clicks fall back to the recover-password listener.
        if (context instanceof IEciConfirmEmailListener) {
            eciConfirmEmailListener = (IEciConfirmEmailListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set email
        email = getArguments().getString(EMAIL_ARG);

        // Setup buttons
        binding.resendButton.setButtonText(getString(R.string.sdk_confirm_email_resend_email));
        binding.resendButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay is shown before the request starts. Every success and failure
                // callback below hides it again.
                LoadingOverlayManager.showLoadingOverlay(getContext(), binding.resendButton);

                // Get mode from arguments and perform action
                if (getArguments() != null &&
                        EciConfirmEmailFragmentMode.valueOf(getArguments().getInt(MODE_ARG)) == EciConfirmEmailFragmentMode.RECOVER_PASSWORD) {
                    // The mode is read again when the button is clicked. Only RECOVER_PASSWORD
                    // sends the recovery email, while DEFAULT and LOGIN both resend the activation
                    // email.
                    resendRecoverPassword();
                } else {
                    resendEmailActivation();
                }
            }
        });
        binding.returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eciConfirmEmailListener != null) {
                    // The host activity's listener takes priority over one set through the setter.
                    // If neither is set, the click does nothing.
                    eciConfirmEmailListener.onReturnClick();
                } else if (eciRecoverPasswordListener != null) {
                    eciRecoverPasswordListener.onReturnClick();
                }
            }
        });

        // Get mode from arguments and set UI
        switch (EciConfirmEmailFragmentMode.valueOf(getArguments().getInt(MODE_ARG, EciConfirmEmailFragmentMode.DEFAULT.getValue()))) {
            // If the key is missing, getInt returns the DEFAULT value. For example, a stored 2
            // decodes to RECOVER_PASSWORD, which shows the address and replaces the title,
            // description, return label and image.
            case LOGIN:
                binding.confirmEmailTitle.setText(R.string.sdk_confirm_email_title_pending_validation);
                break;
            case RECOVER_PASSWORD:
                binding.confirmEmailTitle.setText(R.string.sdk_confirm_email_recover_password_title);
                binding.confirmEmailEmailDirection.setVisibility(View.VISIBLE);
                binding.confirmEmailEmailDirection.setText(email);
                binding.confirmEmailDescription.setText(R.string.sdk_confirm_email_recover_password_description);
                binding.returnButton.setText(R.string.sdk_confirm_email_recover_password_go_back);
                binding.confirmEmailImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_recover_password_email));
                break;
            // DEFAULT makes no changes, so the texts and image defined in the layout stay as they
            // are.
            default:
                break;
        }
    }

    private void resendEmailActivation() {
        // The purpose passed is always ACTIVATE_USER, whichever mode led here.
        ECISDK.access.sendEmailActivation(email, Purposes.ACTIVATE_USER, new IResendEmailActivationCallback() {

            @Override
            public void onSuccess() {
                // The overlay is hidden before the isAdded check, so it does not stay on screen
                // when the fragment has already been removed.
                LoadingOverlayManager.hideLoadingOverlay();
                // The answer may arrive after the screen is gone.
                if (isAdded()) {
                    SnackbarUtils.makeSuccessSnackbar(binding.getRoot(), getString(R.string.sdk_confirm_email_sent)).show();
                }
            }

            @Override
            public void onFailure(ResendEmailValidationErrors errors) {
                LoadingOverlayManager.hideLoadingOverlay();
                if (!isAdded()) {
                    return;
                }
                // Only EMAIL_ALREADY_VALIDATED gets its own message, and every other error shares
                // one generic message.
                if (errors == ResendEmailValidationErrors.EMAIL_ALREADY_VALIDATED) {
                    SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_email_already_validated)).show();
                } else {
                    SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_confirm_email_error_response_problems)).show();
                }
            }
        });
    }

    private void resendRecoverPassword() {
        ECISDK.access.rememberPassword(email, new IRememberPasswordResponseCallback() {

            @Override
            public void onSuccess() {
                // As with activation, the overlay is hidden whether or not the fragment is still
                // added.
                LoadingOverlayManager.hideLoadingOverlay();
                if (isAdded()) {
                    SnackbarUtils.makeSuccessSnackbar(binding.getRoot(), getString(R.string.sdk_confirm_email_sent)).show();
                }
            }

            @Override
            public void onFailure(RememberPasswordErrors errors) {
                LoadingOverlayManager.hideLoadingOverlay();
                if (!isAdded()) {
                    return;
                }
                // The specific text for each error comes from rememberPasswordErrorMessage below.
                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(rememberPasswordErrorMessage(errors))).show();
            }
        });
    }

    /**
     * The message of a failed remember-password call, as the string resource to show.
     */
    public static int rememberPasswordErrorMessage(RememberPasswordErrors errors) {
        // The argument must not be null, since switching on a null enum throws
        // NullPointerException. For example, EMAIL_BLOCKED maps to the account-block string, and
        // any value not listed maps to the generic response-problems string.
        switch (errors) {
            case WRONG_PARAMETERS:
                return R.string.sdk_recover_password_invalid_email;
            case EMAIL_NOT_EXIST:
                return R.string.sdk_recover_password_error_email_not_exists;
            case EMAIL_BLOCKED:
                return R.string.sdk_recover_password_error_account_block;
            case EMAIL_LEGAL_BLOCK:
                return R.string.sdk_recover_password_error_account_legal_block;
            default:
                return R.string.sdk_recover_password_error_response_problems;
        }
    }

    /**
     * The fragment uses this listener only for return clicks, and only when the host activity
     * provides no IEciConfirmEmailListener.
     */
    public void setEciRecoverPasswordListener(IEciRecoverPasswordListener eciRecoverPasswordListener) {
        this.eciRecoverPasswordListener = eciRecoverPasswordListener;
    }

}

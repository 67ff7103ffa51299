/*
 * Validates the typed e-mail and asks ECISDK.access.rememberPassword to send the reset mail. The
 * send button and the keyboard's done action both lead to performRecoverPassword, which shows a
 * loading overlay over the button while the request runs. On success, the host activity, captured
 * in onAttach as IEciRecoverPasswordListener, gets the e-mail. On failure, a snackbar shows the
 * message from EciConfirmEmailFragment.rememberPasswordErrorMessage. Both callbacks check isAdded,
 * since the answer can arrive after the fragment is detached.
 */
package com.jalmenia.ecisdk.access.layout.recover_password;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragment;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.databinding.FragmentSdkRecoverPasswordBinding;

/**
 * The e-mail form of the recover-password screen. It asks ECISDK.access.rememberPassword for the
 * e-mail to set a new password and, once sent, tells the host (IEciRecoverPasswordListener).
 */
public class EciRecoverPasswordFragment extends Fragment {

    /**
     * Created in onCreateView; the failure callback reads it only after checking isAdded.
     */
    private FragmentSdkRecoverPasswordBinding binding;

    /**
     * Stays null when the host does not implement the interface; a sent mail then leads to no next
     * screen.
     */
    private IEciRecoverPasswordListener eciRecoverPasswordListener;

    public static EciRecoverPasswordFragment newInstance() {
        return new EciRecoverPasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSdkRecoverPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IEciRecoverPasswordListener) {
            eciRecoverPasswordListener = (IEciRecoverPasswordListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both triggers hide the keyboard before sending, so they behave alike.
        binding.sendButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardManager.hideKeyboardFrom(getContext(), v);
                performRecoverPassword();
            }
        });

        // Send when the keyboard's "done" action is pressed
        binding.recoverPasswordInputEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardManager.hideKeyboardFrom(getContext(), v);
                    performRecoverPassword();
                    return true;
                }
                // Other actions return false so the system handles them as usual.
                return false;
            }
        });
    }

    private void performRecoverPassword() {
        // Trimmed, so surrounding spaces neither fail validation nor reach the server or the next
        // screen.
        final String email = binding.recoverPasswordInputEmail.getText().toString().trim();

        // A rejected e-mail shows the field message and returns before any overlay or request is
        // started.
        if (!RegisterValidator.isValidEmail(email)) {
            binding.recoverPasswordEmail.setError(getString(R.string.sdk_recover_password_invalid_email));
            return;
        }
        // Replaces any message left from an earlier failed attempt.
        binding.recoverPasswordEmail.setError("");

        // Both callbacks hide the overlay.
        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.sendButton);
        // email is final so both anonymous callbacks can capture it; the success callback hands it
        // to the host.
        ECISDK.access.rememberPassword(email, new IRememberPasswordResponseCallback() {
            @Override
            public void onSuccess() {
                // Hidden before the isAdded check so the overlay goes away even when the fragment
                // is gone.
                LoadingOverlayManager.hideLoadingOverlay();
                // The answer may arrive after the screen is gone (e.g. recreated).
                if (isAdded() && eciRecoverPasswordListener != null) {
                    eciRecoverPasswordListener.onRecoverPasswordEmailSent(email);
                }
            }

            @Override
            public void onFailure(RememberPasswordErrors errors) {
                LoadingOverlayManager.hideLoadingOverlay();
                // Returns early when detached, since getString would then throw
                // IllegalStateException; the error is then not shown.
                if (!isAdded()) {
                    return;
                }
                // The same messages as the resend of EciConfirmEmailFragment, from its mapping.
                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                        getString(EciConfirmEmailFragment.rememberPasswordErrorMessage(errors))).show();
            }
        });
    }
}

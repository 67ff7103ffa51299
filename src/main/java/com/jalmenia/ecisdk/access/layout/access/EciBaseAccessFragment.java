/*
 * Shared login-screen logic whose subclasses supply the views through abstract getters.
 * onViewCreated attaches the login, register, recover-password and optional guest mode clicks. A
 * login first validates the email and password with RegisterValidator and shows any errors on the
 * input layouts. Only then does it pass the credentials to the hosting context, and only if that
 * context implements IEciAccessListener. If the host does not implement it, the clicks do nothing
 * except validate. startLoginAnimation and stopLoginAnimation switch the subclass's LoadingButton
 * in and out of its loading state.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EciBaseAccessFragment extends Fragment implements IEciAccessFragment {

    /**
     * This is set in onAttach only when the host context implements the interface. Otherwise it
     * stays null, and every forwarding call below is skipped.
     */
    private IEciAccessListener eciAccessListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IEciAccessListener) {
            eciAccessListener = (IEciAccessListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Subclasses must inflate their binding before calling this, because each getter used
        // below reads a bound view.
        super.onViewCreated(view, savedInstanceState);

        // Login button
        getLoginButton().setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password field's done action in subclasses calls the same method, so both
                // paths pass through validation.
                performLogin();
            }
        });

        // Register button
        getRegisterButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eciAccessListener != null) {
                    eciAccessListener.onRegisterButtonClick();
                }
            }
        });

        // Recover password button
        getRecoverPasswordButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eciAccessListener != null) {
                    eciAccessListener.onRecoverPasswordButtonClick();
                }
            }
        });

        // Guest Mode button
        if (getGuestModeButton() != null) {
            // The guest mode button is optional, and subclasses that return null get no handler.
            getGuestModeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performGuestModeLogin();
                }
            });
        }
    }

    protected void performLogin() {
        // When validation fails, the field errors have already been shown and nothing is sent to
        // the listener.
        if (validateInputs()) {
            String username = getUsernameInput().getText().toString();
            String password = getPasswordInput().getText().toString();
            // The username and password are sent exactly as typed, with no trimming.
            if (eciAccessListener != null) {
                eciAccessListener.onLoginButtonClick(username, password);
            }
        }
    }

    protected void performGuestModeLogin() {
        if (eciAccessListener != null) {
            eciAccessListener.onGuestModeButtonClick();
        }
    }

    /**
     * Both fields are always checked, with no early return, so the user sees both errors at once.
     * For example, an invalid email with a valid password sets the username error, clears the
     * password error and returns false.
     */
    private boolean validateInputs() {
        boolean validated = true;

        // Username validation
        if (!RegisterValidator.isValidEmail(getUsernameInput().getText().toString())) {
            getUsernameInputLayout().setError(getString(R.string.sdk_recover_password_invalid_email));
            validated = false;
        } else {
            // Setting an empty message removes an error left from an earlier failed attempt.
            getUsernameInputLayout().setError("");
        }

        // Password validation
        if (!RegisterValidator.isValidPassword(getPasswordInput().getText().toString())) {
            // The minimum length only fills the message's argument and has no effect on the check.
            getPasswordInputLayout().setError(getString(R.string.sdk_register_invalid_password, Integer.toString(RegisterValidator.PASSWORD_MIN_LENGTH)));
            validated = false;
        } else {
            getPasswordInputLayout().setError("");
        }

        return validated;
    }

    @Override
    public void startLoginAnimation() {
        // Both animation methods pass the call to the subclass's LoadingButton. They need the view
        // to exist when they are called.
        getLoginButton().showLoading();
    }

    @Override
    public void stopLoginAnimation() {
        getLoginButton().hideLoading();
    }

    //region: Abstract methods
    protected abstract LoadingButton getLoginButton();

    protected abstract View getRegisterButton();

    protected abstract View getRecoverPasswordButton();

    protected abstract TextInputLayout getUsernameInputLayout();

    protected abstract EditText getUsernameInput();

    protected abstract TextInputLayout getPasswordInputLayout();

    protected abstract EditText getPasswordInput();

    /**
     * This may return null. onViewCreated checks for null before attaching a listener.
     */
    protected abstract View getGuestModeButton();
    //endregion

}

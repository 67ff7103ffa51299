/*
 * Login screen that shows an HTML-formatted subtitle from a string resource, underlines the
 * recover-password label, and lets the keyboard's done action on the password field start a login.
 * Its getters give its bound views to EciBaseAccessFragment, which uses them in onViewCreated to
 * attach the click handlers and run validation. Every getter reads the binding, so they only work
 * after onCreateView has run. This layout has no user icon and no guest mode button, so those two
 * getters return null.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.databinding.FragmentSdkAccessCancelBinding;
import com.google.android.material.textfield.TextInputLayout;

public class EciAccessCancelFragment extends EciBaseAccessFragment {

    private FragmentSdkAccessCancelBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToParent leaves it to the fragment manager to add the returned
        // root to the container. The binding is kept in a field so the getters below can reach the
        // views.
        binding = FragmentSdkAccessCancelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super must run after the binding exists, because the base class calls getLoginButton,
        // getRegisterButton and the other getters here to attach its listeners.
        super.onViewCreated(view, savedInstanceState);

        // Update entrance text
        binding.entranceText.setText(Html.fromHtml(getString(R.string.sdk_access_cancel_register_subtitle)));

        // Log in when the keyboard's "done" action is pressed
        binding.loginInputPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions return false, so the event is not consumed and the keyboard's
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardManager.hideKeyboardFrom(getContext(), v);
                    // The same entry point as the login button, so a login started from the
                    // keyboard is also validated before it is forwarded.
                    performLogin();
                    return true;
                }
                return false;
            }
        });

        // Update recover password text
        String recoverText = "<u>" + getString(R.string.sdk_access_recover_password) + "</u>";
        // The resource text is wrapped in u tags and parsed with Html.fromHtml, which shows the
        // label underlined.
        binding.recoverPassword.setText(Html.fromHtml(recoverText));
    }

    @Override
    public ImageView getLogoImageView() {
        return binding.entranceLogo;
    }

    @Override
    public ImageView getUserIconImageView() {
        // This layout has no user icon view, so anything calling this through IEciAccessFragment
        // receives null.
        return null;
    }

    @Override
    protected LoadingButton getLoginButton() {
        return binding.loginButton;
    }

    @Override
    protected View getRegisterButton() {
        return binding.registerButton;
    }

    @Override
    protected View getRecoverPasswordButton() {
        return binding.recoverPassword;
    }

    @Override
    protected TextInputLayout getUsernameInputLayout() {
        return binding.loginUsername;
    }

    @Override
    protected EditText getUsernameInput() {
        return binding.loginInputUsername;
    }

    @Override
    protected TextInputLayout getPasswordInputLayout() {
        return binding.loginPassword;
    }

    @Override
    protected EditText getPasswordInput() {
        return binding.loginInputPassword;
    }

    @Override
    protected View getGuestModeButton() {
        // Returning null makes the base class skip the guest mode click handler, because it checks
        // for null before attaching it.
        return null;
    }

}

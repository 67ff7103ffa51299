/*
 * Main login screen, built like the cancel variant. It also gives both input layouts a light font
 * and sets the password counter's maximum to RegisterValidator.PASSWORD_MAX_LENGTH. It exposes a
 * user icon and a guest mode button as well. Its getters give the bound views to
 * EciBaseAccessFragment, which attaches the login, register, recover-password and guest mode
 * clicks and runs validation. The keyboard's done action on the password field also starts a login
 * through the base class.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.graphics.Typeface;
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
import androidx.core.content.res.ResourcesCompat;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.databinding.FragmentSdkAccessBinding;
import com.google.android.material.textfield.TextInputLayout;

public class EciAccessFragment extends EciBaseAccessFragment {

    private FragmentSdkAccessBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSdkAccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super reads the getters to attach its click handlers, so the binding must already be set
        // from onCreateView.
        super.onViewCreated(view, savedInstanceState);
        // The font is loaded once and then shared by both input layouts below.
        Typeface fontLight = ResourcesCompat.getFont(getContext(), R.font.eci_font_light);

        // These getters resolve to binding.loginUsername and binding.loginPassword, which are the
        // same layouts the base class writes its validation errors to.
        getUsernameInputLayout().setTypeface(fontLight);
        getPasswordInputLayout().setTypeface(fontLight);
        // Only the counter's limit is set here. It uses the same maximum that RegisterValidator
        // defines.
        getPasswordInputLayout().setCounterMaxLength(RegisterValidator.PASSWORD_MAX_LENGTH);

        // Log in when the keyboard's "done" action is pressed
        binding.loginInputPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other action returns false and is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardManager.hideKeyboardFrom(getContext(), v);
                    performLogin();
                    return true;
                }
                return false;
            }
        });

        // Update recover password text
        String recoverText = "<u>" + getString(R.string.sdk_access_recover_password) + "</u>";
        // Wrapping the text in u tags and parsing it with Html.fromHtml shows the resource text
        // underlined.
        binding.recoverPassword.setText(Html.fromHtml(recoverText));
    }

    @Override
    public ImageView getLogoImageView() {
        return binding.entranceLogo;
    }

    @Override
    public ImageView getUserIconImageView() {
        // Unlike the cancel variant, this layout has a user icon, so the returned value is not
        // null.
        return binding.entranceUserIcon;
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
        // Because this is not null, the base class attaches performGuestModeLogin to this view.
        return binding.registerGuestModeAccess;
    }

}

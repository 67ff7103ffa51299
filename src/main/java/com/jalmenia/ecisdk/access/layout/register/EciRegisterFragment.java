/*
 * Collects and checks the sign-up fields, then builds the request that the host carries through
 * the later steps. Continue hides the keyboard and validates every field against
 * RegisterValidator, showing an error on each failing field. Only when all of them pass does it
 * build the RegisterRequest and pass it to the listener found in onAttach. Name and e-mail fields
 * are trimmed, while the password is taken as typed.
 */
package com.jalmenia.ecisdk.access.layout.register;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterBinding;

/**
 * First step of the sign-up: the form with the user's name, surnames, e-mail and password. When
 * every field is valid it builds the RegisterRequest and hands it to the host
 * (IEciRegisterListener), which goes on to the GDPR step.
 */
public class EciRegisterFragment extends Fragment {

    /**
     * Set in onCreateView and used from onViewCreated onwards.
     */
    private FragmentSdkRegisterBinding binding;

    /**
     * Stays null when the host does not implement the interface; a valid form is then built but
     * handed to no one.
     */
    private IEciRegisterListener eciRegisterListener;

    public static EciRegisterFragment newInstance() {
        return new EciRegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        binding = FragmentSdkRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IEciRegisterListener) {
            eciRegisterListener = (IEciRegisterListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The optional surname follows RegisterValidator: the second one in es, the first one in
        // pt (whose minimum length is 0).
        String optional = " " + getString(R.string.sdk_common_optional);
        // Only pt gets the first surname marked optional; every other locale follows the es rule.
        if (ECISDK.locale == LocaleECI.pt) {
            binding.registerSurname1.setHint(getString(R.string.sdk_profile_surname_1) + optional);
            binding.registerSurname2.setHint(getString(R.string.sdk_profile_surname_2));
        } else {
            binding.registerSurname1.setHint(getString(R.string.sdk_profile_surname_1));
            binding.registerSurname2.setHint(getString(R.string.sdk_profile_surname_2) + optional);
        }

        binding.registerContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardManager.hideKeyboardFrom(getContext(), v);
                performContinue();
            }
        });
    }

    private void performContinue() {
        // On failure the errors are already shown on the fields and nothing is sent.
        if (!validateInputs()) {
            return;
        }
        try {
            // Built from the same trimmed text that was validated, so a name typed as "  Ana " is
            // both checked and sent as "Ana".
            RegisterRequest request = new RegisterRequest.RegisterRequestBuilder()
                    .setGivenName(getText(binding.registerInputName))
                    .setFirstLastName(getText(binding.registerInputSurname1))
                    .setSecondLastName(getText(binding.registerInputSurname2))
                    .setEmail(getText(binding.registerInputEmail))
                    .setPassword(binding.registerInputPassword.getText().toString())
                    .build();
            // Without a host listener, the built request is dropped.
            if (eciRegisterListener != null) {
                eciRegisterListener.onRegisterFormCompleted(request);
            }
        } catch (InvalidParameterException e) {
            // build() uses the same validators as validateInputs, so this is not expected.
            e.printStackTrace();
        }
    }

    /**
     * Every field is checked, so all the errors show at once; an empty error clears the one left
     * by an earlier attempt. The second surname is checked only when filled in.
     */
    private boolean validateInputs() {
        boolean validated = true;

        // Uses &= instead of && so every validateField call runs after a failure too; with an
        // invalid name and an invalid e-mail, both layouts show their error and validated ends
        // false.
        validated &= validateField(RegisterValidator.isValidName(getText(binding.registerInputName)),
                binding.registerName, getString(R.string.sdk_error_invalid_name));
        validated &= validateField(RegisterValidator.isValidFirstLastName(getText(binding.registerInputSurname1)),
                binding.registerSurname1, getString(R.string.sdk_error_invalid_surname_1));

        String secondLastName = getText(binding.registerInputSurname2);
        // An empty second surname passes without calling the validator, e.g. "" gives true, so any
        // error from an earlier attempt is cleared.
        validated &= validateField(secondLastName.isEmpty() || RegisterValidator.isValidSecondLastName(secondLastName),
                binding.registerSurname2, getString(R.string.sdk_error_invalid_surname_2));

        validated &= validateField(RegisterValidator.isValidEmail(getText(binding.registerInputEmail)),
                binding.registerEmail, getString(R.string.sdk_recover_password_invalid_email));
        // The error text is formatted with the minimum length as its argument, so it states the
        // limit RegisterValidator enforces.
        validated &= validateField(RegisterValidator.isValidPassword(binding.registerInputPassword.getText().toString()),
                binding.registerPassword,
                getString(R.string.sdk_register_invalid_password, Integer.toString(RegisterValidator.PASSWORD_MIN_LENGTH)));

        return validated;
    }

    private boolean validateField(boolean valid, TextInputLayout inputLayout, String error) {
        // Always sets the error, so a field that is now valid loses the message from the previous
        // attempt.
        inputLayout.setError(valid ? "" : error);
        return valid;
    }

    /**
     * The text of a name or e-mail field without surrounding spaces. The password is read as typed.
     */
    private String getText(EditText editText) {
        // Also used for the values sent, so validation and the request see the same text.
        return editText.getText().toString().trim();
    }
}

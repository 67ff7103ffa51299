/*
 * Shows an advertising-consent checkbox. Depending on the mode passed to newInstance, the button
 * either registers a new user or only sends the consents. The mode is kept in the fragment
 * arguments and read back in onViewCreated, which sets the button text and wires the click to one
 * of the two request methods. The host context, captured in onAttach, supplies the register
 * request and is told when either request succeeds. Both requests show a loading overlay over the
 * button and hide it on every outcome; failures appear as error snackbars on the fragment's root
 * view.
 */
package com.jalmenia.ecisdk.access.layout.consents;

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
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.errors.ConsentsErrors;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterActivity;
import com.jalmenia.ecisdk.access.requests.ConsentsRequest;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.GDPRTools;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterConsentsBinding;

public class EciRegisterConsentsFragment extends Fragment {

    private FragmentSdkRegisterConsentsBinding binding;

    private IEciRegisterConsentsListener eciRegisterConsentsListener;

    /**
     * The mode goes into the arguments bundle so it survives the system recreating the fragment.
     * Callers should pass one of EciRegisterActivity's mode constants.
     */
    public static EciRegisterConsentsFragment newInstance(int mode) {
        EciRegisterConsentsFragment fragment = new EciRegisterConsentsFragment();
        Bundle args = new Bundle();
        args.putInt(
                "mode",
                mode
        );
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned root itself.
        binding = FragmentSdkRegisterConsentsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface. Every request path
        // calls it without a null check, so the hosting activity must implement
        // IEciRegisterConsentsListener.
        if (context instanceof IEciRegisterConsentsListener) {
            eciRegisterConsentsListener = (IEciRegisterConsentsListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The explanatory advertising text comes from GDPRTools, built from the current context.
        binding.adInfo.setText(GDPRTools.getGDPRAcceptAdvertising(getContext()));

        // This assumes the fragment was made through newInstance. Any other mode value shows the
        // entrance text and register label, but clicking then does nothing, because the switch
        // below has no default branch.
        final int mode = getArguments().getInt("mode");

        if (mode == EciRegisterActivity.MODE_CONSENTS) {
            binding.includeUserIcon.entranceText.setVisibility(View.GONE);
            binding.createButton.setButtonText(getString(R.string.sdk_register_consents_login));
        } else {
            binding.includeUserIcon.entranceText.setVisibility(View.VISIBLE);
            binding.createButton.setButtonText(getString(R.string.sdk_register_consents_register));
        }

        binding.createButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read at click time, so the state sent is whatever the user last
                // set.
                boolean acceptCheck = binding.adCheck.isChecked();

                // Mode 0 registers a new user, mode 1 only sends the consents
                switch (mode) {
                    case EciRegisterActivity.MODE_REGISTER:
                        performRegistration(acceptCheck);
                        break;
                    case EciRegisterActivity.MODE_CONSENTS:
                        performAcceptConsents(acceptCheck);
                        break;
                }
            }
        });
    }

    private void performRegistration(boolean accept) {

        // The host builds the request from earlier registration steps. Only the advertising flag
        // is set here, overwriting any value the request already held.
        final RegisterRequest request = eciRegisterConsentsListener.getRegisterRequest();

        request.setAcceptAdvertising(accept);

        // The overlay is anchored to the create button and must be hidden on every outcome: both
        // callbacks and the catch below each hide it.
        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.createButton);
        try {
            ECISDK.access.register(request, new IRegisterCallback() {
                @Override
                public void onSuccess(RegisterNet data) {
                    LoadingOverlayManager.hideLoadingOverlay();
                    // Success is passed straight to the host, which decides where the flow goes
                    // next.
                    eciRegisterConsentsListener.onRegisterSuccess();
                }

                @Override
                public void onFailure(RegisterErrors error) {
                    LoadingOverlayManager.hideLoadingOverlay();
                    // The answer may arrive after the screen is gone.
                    if (!isAdded()) {
                        return;
                    }
                    // The error is matched by constant name. Any constant not listed here falls
                    // through to the generic "Error" text.
                    if (RegisterErrors.ALREADY_REGISTERED.name().equals(error.name())) {
                        SnackbarUtils.makeErrorSnackbarSimple(
                                binding.getRoot(),
                                getString(R.string.sdk_error_already_registered)
                        ).show();
                    } else if (RegisterErrors.NO_INTERNET_CONNECTION.name().equals(error.name())) {
                        SnackbarUtils.makeErrorSnackbarSimple(
                                binding.getRoot(),
                                getString(R.string.sdk_access_error_no_connection)
                        ).show();
                    } else if (RegisterErrors.RESPONSE_PROBLEM.name().equals(error.name())) {
                        SnackbarUtils.makeErrorSnackbarSimple(
                                binding.getRoot(),
                                getString(R.string.sdk_access_error_response_problems)
                        ).show();
                    } else {
                        SnackbarUtils.makeErrorSnackbarSimple(
                                binding.getRoot(),
                                "Error"
                        ).show();
                    }
                }
            });
        } catch (InvalidParameterException e) {
            // If register throws, no callback hides the overlay, so it is hidden here, and the
            // plain error text is shown.
            LoadingOverlayManager.hideLoadingOverlay();
            e.printStackTrace();
            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), "Error").show();
        }
    }

    private void performAcceptConsents(boolean accept) {

        // The consents request carries only the checkbox value; nothing from the host is used on
        // this path.
        ConsentsRequest request = new ConsentsRequest(accept);

        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.createButton);

        ECISDK.access.updateConsents(request, new ISendConsentsCallback() {
            @Override
            public void onSuccess(ConfirmResponse data) {
                LoadingOverlayManager.hideLoadingOverlay();
                // On success the host is told that the consents were sent.
                eciRegisterConsentsListener.onSendConsentsSuccess();
            }

            @Override
            public void onFailure(ConsentsErrors error) {
                // Every consents failure gets the same generic "Error" snackbar, whatever kind of
                // failure it is.
                LoadingOverlayManager.hideLoadingOverlay();
                SnackbarUtils.makeErrorSnackbarSimple(
                        binding.getRoot(),
                        "Error"
                ).show();
            }
        });
    }
}

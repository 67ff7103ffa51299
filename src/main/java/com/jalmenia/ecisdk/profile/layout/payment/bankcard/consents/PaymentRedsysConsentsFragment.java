/*
 * Shows the consents for adding a bank card and sends their confirmation to the SDK. The summary
 * row and the linked phrase in the detail text both forward to the parent fragment's
 * onConsentsDetailClick. The accept button shows a loading overlay and calls
 * confirmPaymentConsents. On success the parent's onConsentsConfirmed is called; on failure the
 * overlay is hidden and an error snackbar is shown. When the fragment leaves with an exit
 * animation, the parent is told once the animation ends. Each of these calls casts the parent
 * fragment to IPaymentConsentsViewListener, so the parent must implement it.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents;

import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.spannablebuilder.IEciSpannableClickListener;
import com.jalmenia.ecisdk.core.tools.spannablebuilder.SpannableBuilder;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentBankCardConsentsBinding;
import com.jalmenia.ecisdk.profile.callbacks.IConfirmPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.IPaymentConsentsViewListener;

/**
 * It is shown when we are adding a bank card payment method
 * and we have to present the user the consents information, and make him confirm them.
 */
public class PaymentRedsysConsentsFragment extends Fragment {

    private FragmentSdkPaymentBankCardConsentsBinding binding;

    public PaymentRedsysConsentsFragment() {
        // Required empty public constructor
    }

    public static PaymentRedsysConsentsFragment newInstance() {
        return new PaymentRedsysConsentsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSdkPaymentBankCardConsentsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.consentsItem.gdprTitle.setText(R.string.sdk_add_bank_card_consents_link);
        // The whole container, not only its title text, opens the detail.
        binding.consentsItem.gdprContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailsClick();
            }
        });


        // Creating and assigning the text for the detail
        Spannable text = new SpannableBuilder(getContext(), getString(R.string.sdk_add_bank_card_consents))
                .createLink(getString(R.string.sdk_add_bank_card_consents_link),
                        new IEciSpannableClickListener() {
                            @Override
                            public void onClick() {
                                onDetailsClick();
                            }
                        })
                .build();
        // LinkMovementMethod lets the clickable span built above receive taps. Without it the link
        // text would display but not react.
        binding.detailTextView.setText(text, TextView.BufferType.SPANNABLE);
        binding.detailTextView.setMovementMethod(LinkMovementMethod.getInstance());


        binding.acceptButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is anchored to the accept button and is hidden at the start of both
                // callbacks.
                LoadingOverlayManager.showLoadingOverlay(getContext(), binding.acceptButton);
                ECISDK.profile.confirmPaymentConsents(new IConfirmPaymentConsentsCallback() {
                    @Override
                    public void onSuccess() {
                        // The overlay is hidden first, and then control passes to the parent
                        // fragment, which decides what follows confirmation.
                        LoadingOverlayManager.hideLoadingOverlay();
                        ((IPaymentConsentsViewListener) getParentFragment()).onConsentsConfirmed();
                    }

                    @Override
                    public void onFailure(ConfirmPaymentConsentsErrors error) {
                        LoadingOverlayManager.hideLoadingOverlay();
                        // Only INVALID_TOKEN gets extra handling, a local invalid-token broadcast.
                        // Every error, that one included, still reaches the snackbar below.
                        switch (error) {
                            case INVALID_TOKEN:
                                BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                        BroadcastManagerHelper.createInvalidTokenBroadcast());
                                break;
                        }
                        SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_response_problems)).show();
                    }
                });
            }
        });

    }

    /**
     * Shared by the title row and the inline link, so both open the same detail through the
     * parent.
     */
    private void onDetailsClick() {
        ((IPaymentConsentsViewListener) getParentFragment()).onConsentsDetailClick();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        // Only exit animations get a listener; enter animations are returned unchanged. The parent
        // is told when the exit animation ends, after this view has visibly gone, rather than when
        // the fragment is removed.
        if (!enter) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ((IPaymentConsentsViewListener) getParentFragment()).onConsentsFragmentDisappeared();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return animation;
    }
}

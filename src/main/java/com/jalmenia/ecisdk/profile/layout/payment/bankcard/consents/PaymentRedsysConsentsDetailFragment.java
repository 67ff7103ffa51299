/*
 * Shows the bank card payment terms as a static screen. It inflates its layout and fills a title
 * and a body from fixed string resources, with no arguments, no state and no callbacks to other
 * classes.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentBankCardConsentsDetailBinding;

/**
 * Shows the detailed payment terms of the consents for a bank card payment method.
 */
public class PaymentRedsysConsentsDetailFragment extends Fragment {

    private FragmentSdkPaymentBankCardConsentsDetailBinding binding;


    public PaymentRedsysConsentsDetailFragment() {
        // Required empty public constructor
    }


    /**
     * Takes no arguments, so every instance shows the same content.
     */
    public static PaymentRedsysConsentsDetailFragment newInstance() {
        return new PaymentRedsysConsentsDetailFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSdkPaymentBankCardConsentsDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.consentsTitle.setText(R.string.payment_terms_title_spa);
        // The body is set straight from a string resource; this class does no further processing
        // of its text.
        binding.consentsHtml.setText(R.string.payment_terms_html_spa);
    }
}

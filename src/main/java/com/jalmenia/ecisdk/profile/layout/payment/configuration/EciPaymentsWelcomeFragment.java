/*
 * Drives the payments welcome screen from the presenter's results. When the view is created it
 * asks the presenter for payment methods. If there are none, it shows the configuration layout
 * with buttons to add a payment method or set up one-click payment. If some exist, it loads
 * addresses and then pushes the editable payment list in its place. Load failures show the reload
 * layout and an error through the host's form listener, which every click handler and callback
 * relies on.
 */
package com.jalmenia.ecisdk.profile.layout.payment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentsWelcomeBinding;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListPresenter;
import com.jalmenia.ecisdk.profile.layout.payment.list.IEciPaymentListPresenterListener;
import com.jalmenia.ecisdk.profile.layout.payment.oneclick.PaymentOneClickFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.List;

public class EciPaymentsWelcomeFragment extends Fragment implements ISdkFormFocusActivityListener, IBaseView, IEciPaymentListPresenterListener {

    public static final String ECI_PAYMENTS_WELCOME_SCREEN_TAG = "EciPaymentsWelcomeFragment";

    private FragmentSdkPaymentsWelcomeBinding binding;
    private EciPaymentListPresenter presenter;
    /**
     * Set in onAttach only when the host context implements ISdkFormFocusContentListener, and
     * stays null otherwise; the handlers and callbacks below call it without a check, so the host
     * is expected to implement it.
     */
    private ISdkFormFocusContentListener configurationListener;

    public static EciPaymentsWelcomeFragment newInstance() {
        return new EciPaymentsWelcomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ISdkFormFocusContentListener) {
            configurationListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        binding = FragmentSdkPaymentsWelcomeBinding.inflate(inflater, container, false);
        // The presenter gets this fragment twice: once as the IBaseView that toggles the spinner,
        // and once as the listener that receives load results.
        presenter = new EciPaymentListPresenter(this, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.createButton.setOnClickListener(v -> {
            EciPaymentAddListFragment fragment = EciPaymentAddListFragment.newInstance(true, false);
            // Pushes the add-payment screen onto the host's default fragment manager, then reports
            // the click to analytics only if an analytics listener is registered.
            configurationListener.pushFragment(fragment, ECI_PAYMENTS_WELCOME_SCREEN_TAG, true, configurationListener.getDefaultFragmentManager(), false);
            if (ECISDK.profile.eciProfileAnalyticsListener != null) {
                ECISDK.profile.eciProfileAnalyticsListener.onAddPaymentMethodButtonClick();
            }
        });
        binding.oneClickButton.setOnClickListener(v -> {
            PaymentOneClickFragment fragment = PaymentOneClickFragment.newInstance(null, null);
            configurationListener.pushFragment(fragment, true, configurationListener.getDefaultFragmentManager(), false);
            if (ECISDK.profile.eciProfileAnalyticsListener != null) {
                ECISDK.profile.eciProfileAnalyticsListener.onSetOneClickPaymentButtonClick();
            }
        });
        // The reload layout hides itself before retrying, so it comes back only if the retry fails
        // and an error callback makes it visible again.
        binding.reloadLayout.layout.setOnClickListener(v -> {
            binding.reloadLayout.layout.setVisibility(View.GONE);
            presenter.loadPaymentMethods();
        });

        // Loading starts on every view creation, so a recreated view fetches payment methods again
        // rather than keeping earlier results.
        presenter.loadPaymentMethods();

        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onShowPaymentPage();
        }
    }

    @Override
    public String getToolbarTitle(Context context) {
        return context.getString(R.string.sdk_common_payment_methods);
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }

    @Override
    public boolean hasChildFragments() {
        return false;
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    public void showLoading() {
        binding.progressCircular.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressCircular.setVisibility(View.GONE);
    }

    @Override
    public void onPaymentsLoaded(List<PaymentMethodResponse> paymentMethods) {
        // With an empty list the chain ends here, so the spinner is hidden now. With methods
        // present the spinner stays up while addresses load, and onAddressesLoaded or
        // onAddressesLoadError hides it.
        if (paymentMethods.isEmpty()) {
            hideLoading();
            binding.paymentConfigurationLayout.setVisibility(View.VISIBLE);
        } else {
            presenter.loadAddresses();
        }
    }

    @Override
    public void onPaymentsLoadError(int errorMessage) {
        hideLoading();
        binding.reloadLayout.layout.setVisibility(View.VISIBLE);
        configurationListener.showErrorMessage(errorMessage);
    }

    @Override
    public void onAddressesLoaded(List<AddressResponse> addressResponses) {
        hideLoading();
        // The address list is not read; a successful load only gates navigation to the payment
        // list in editable mode.
        EciPaymentListFragment fragment = EciPaymentListFragment.newInstance(EciPaymentListFragment.EDITABLE_MODE, true, false, false, false);
        configurationListener.pushFragment(fragment, ECI_PAYMENTS_WELCOME_SCREEN_TAG, false, configurationListener.getDefaultFragmentManager(), false);
    }

    @Override
    public void onAddressesLoadError(int errorMessage) {
        // Handled the same way as a payment-method failure, so the reload button always restarts
        // from loadPaymentMethods.
        hideLoading();
        binding.reloadLayout.layout.setVisibility(View.VISIBLE);
        configurationListener.showErrorMessage(errorMessage);
    }
}

/*
 * Runs the add-bank-card screen: it checks payment consents, shows a consents screen as a child
 * fragment when they are not yet given, then loads the Redsys page in a WebView and turns the
 * page's OK or KO exit into a payment method creation or an error screen. The presenter, created
 * in onCreateView, does every request and calls back into this fragment through three of its
 * interfaces. The consentsConfirmed flag decides which step the retry button repeats. The hosting
 * activity, when it implements the content listener, pushes the next screen or pops back. Each
 * state is shown by switching the visibility of the loading container, the web view container and
 * the retry layout.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.DummyFragment;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkRedsysBankCardBinding;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsDetailFragment;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.IPaymentConsentsViewListener;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.Map;

/**
 * Acts as the presenter's view, result listener and consents listener at once. Because of this,
 * every presenter callback lands in one of the methods below.
 */
public class PaymentRedsysWebViewFragment extends Fragment implements ISdkFormFocusActivityListener, IBaseView, IPaymentRedsysWebViewPresenterListener, IPaymentConsentsViewListener {

    //*****************************************************************************************
    // Declarations
    //*****************************************************************************************

    //Views
    private FragmentSdkRedsysBankCardBinding binding;

    //Presenters
    private PaymentRedsysWebViewPresenter presenter;

    //SDK Listeners
    private ISdkFormFocusContentListener contentListener;

    //Consents
    private PaymentRedsysConsentsFragment paymentRedsysConsentsFragment;
    /**
     * Set to true only in onConsentsConfirmed. Once set, a retry skips the consents query and asks
     * only for the Redsys URL again.
     */
    private boolean consentsConfirmed;

    //Flow info
    private boolean isFirstCard;
    /**
     * Both flow flags are read from the arguments in onViewCreated. They are never used to choose
     * a path here: they are forwarded unchanged into the create request and the card number
     * screen.
     */
    private boolean isFromOneClick;

    //*****************************************************************************************
    // Construction area
    //*****************************************************************************************
    public PaymentRedsysWebViewFragment() {
    }

    /**
     * The argument keys written here must match the ones read in onViewCreated. The one-click flag
     * is read with a default of false, so a fragment built without arguments behaves as neither
     * first card nor one-click.
     */
    public static PaymentRedsysWebViewFragment newInstance(boolean isFirstCard, boolean isFromOneClick) {

        PaymentRedsysWebViewFragment fragment = new PaymentRedsysWebViewFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_first_car", isFirstCard);
        args.putBoolean("is_from_one_click", isFromOneClick);
        fragment.setArguments(args);
        return fragment;
    }

    //*****************************************************************************************
    // Lifecycle area
    //*****************************************************************************************
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host does not implement the interface. Later success,
        // close and KO handling all call it.
        if (context instanceof ISdkFormFocusContentListener) {
            contentListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentSdkRedsysBankCardBinding.inflate(inflater, container, false);
        // The same fragment instance is passed as the view, the Redsys listener and the consents
        // listener. The presenter therefore only ever talks to this fragment.
        presenter = new PaymentRedsysWebViewPresenter(getContext(), this, this, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When there are no arguments, both flags keep their default of false.
        if (getArguments() != null) {
            isFirstCard = getArguments().getBoolean("is_first_car");
            isFromOneClick = getArguments().getBoolean("is_from_one_click", false);
        }

        // The retry button repeats the step that failed: the consents query until consents are
        // confirmed, and afterwards only the Redsys URL request. A duplicate card turns it into a
        // close button (setUpErrorDuplicatedCardText).
        binding.retryStateLayout.retryScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!consentsConfirmed) {
                    presenter.getPaymentConsents();
                } else {
                    presenter.getRedsysWebView();
                }
            }
        });

        // Starts the flow with the consents query, which shows loading first. The DummyFragment is
        // added without a back stack entry, so it does not count in hasChildFragments and is what
        // the consents screen later replaces.
        presenter.getPaymentConsents();
        getChildFragmentManager().beginTransaction().add(R.id.web_view_container, DummyFragment.newInstance()).commit();
    }

    //*****************************************************************************************
    // IBaseView area
    //*****************************************************************************************
    @Override
    public String getToolbarTitle(final Context context) {
        return context.getString(R.string.sdk_add_bank_card_title);
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }

    @Override
    public boolean hasChildFragments() {
        //We need to make sure to purge dead backstack entries, or it will mess our counting
        getChildFragmentManager().popBackStackImmediate();
        // The pop runs before the count. For example, with the consents and detail screens stacked
        // (two entries), one is popped and true is returned because one remains.
        return getChildFragmentManager().getBackStackEntryCount() != 0;
    }

    @Override
    public void showLoading() {
        // Hiding the retry layout here lets a retry go straight back to the loading view.
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.GONE);
        binding.loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // The loading text is hidden again here after onConsentsConfirmed made it visible. This
        // happens once the page has loaded or the consents screen has appeared.
        binding.loadingText.setVisibility(View.INVISIBLE);
        binding.loadingContainer.setVisibility(View.GONE);
        binding.webViewContainer.setVisibility(View.VISIBLE);
    }

    //*****************************************************************************************
    // Other views area
    //*****************************************************************************************
    @Override
    public void onConsentsFailed() {
        // Consents arrive from an asynchronous callback, so the transaction is only run while the
        // fragment is still added.
        if (isAdded()) {
            paymentRedsysConsentsFragment = PaymentRedsysConsentsFragment.newInstance();
            // The consents screen replaces the DummyFragment and goes on the back stack. This lets
            // onConsentsConfirmed remove it with a single pop and lets hasChildFragments report
            // it. hideLoading then makes the container holding it visible.
            getChildFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                            android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.web_view_container, paymentRedsysConsentsFragment)
                    .commit();
            hideLoading();
        }
    }

    @Override
    public void onConsentsDetailClick() {
        if (isAdded()) {
            // Pushed on top of the consents screen, which leaves two back stack entries while the
            // detail is open.
            PaymentRedsysConsentsDetailFragment consentsDetailFragment = PaymentRedsysConsentsDetailFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                            android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.web_view_container, consentsDetailFragment)
                    .commit();
        }
    }

    @Override
    public void onConsentsConfirmed() {
        //consentsFragment aparecera sobre la pantalla de loading, pulsar "SIGUIENTE" hara que se elimine este fragment y se vea la pantalla de loading de nuevo
        getChildFragmentManager().popBackStackImmediate();
        binding.loadingText.setVisibility(View.VISIBLE);
        consentsConfirmed = true;
        presenter.getRedsysWebView();
    }

    @Override
    public void onConsentsFragmentDisappeared() {
        //Si estamos en el loading y ya no existen fragments (es decir, el consents fragment), mostramos loading
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            binding.webViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        // A failed consents query ends in the same retry state as a failed Redsys request. Because
        // consentsConfirmed is still false, retrying repeats the consents query.
        onGetRedsysWebViewError();
    }

    @Override
    public void onGetRedsysWebView(WebView webView) {
        // The WebView is added while the loading view still covers it. It only becomes visible
        // when hideLoading runs after the Redsys URL has finished loading.
        binding.webViewContainer.addView(webView);
    }

    @Override
    public void onGetRedsysWebViewLoaded() {
        hideLoading();
    }

    @Override
    public void onGetRedsysWebViewError() {
        showRetryState();
    }

    @Override
    public void onRedsysOk(Map<String, String> parameters) {
        try {
            // isFirstCard, two empty strings and every query parameter of the OK URL go into the
            // request. If the constructor throws InvalidParameterException, the retry state is
            // shown.
            CreatePaymentMethodRequest request = new CreatePaymentMethodRequest(PaymentMethodType.bankCard, isFirstCard, "", "", parameters);
            ECISDK.profile.createPaymentMethod(request, new ICreatePaymentMethodCallback() {
                @Override
                public void onSuccess(CreatePaymentMethodResponse paymentResponse) {
                    // A null response from the SDK is passed on to the next screen as a null
                    // payment method.
                    final PaymentMethodResponse response = paymentResponse != null ? paymentResponse.toPaymentMethodResponse() : null;
                    PaymentECICardNumberFragment fragment = PaymentECICardNumberFragment.newInstance(PaymentMethodType.bankCard, response, true, isFirstCard, isFromOneClick);
                    // Replaces this flow with the card number screen for the new bank card,
                    // carrying the same first-card and one-click flags.
                    contentListener.pushFragment(fragment, true, contentListener.getDefaultFragmentManager(), false);
                }

                @Override
                public void onFailure(CreatePaymentMethodErrors error) {
                    showErrorState(error);
                }
            });
        } catch (InvalidParameterException e) {
            e.printStackTrace();
            showRetryState();
        }
    }

    private void showErrorState(CreatePaymentMethodErrors error) {
        //Tarjeta duplicada
        if (error.equals(CreatePaymentMethodErrors.ALREADY_CREATED)) {
            showErrorState();
            setUpErrorDuplicatedCardText();
        } else {
            showRetryState();
        }
    }

    private void setUpErrorDuplicatedCardText() {
        binding.retryStateLayout.retryScreenText.setText(getResources().getText(R.string.sdk_common_card_duplicated));
        binding.retryStateLayout.retryScreenButton.setText(getResources().getText(R.string.sdk_common_close));
        // The button now closes this screen, as its text says, instead of retrying.
        binding.retryStateLayout.retryScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentListener.popCurrentFragment();
            }
        });
    }

    private void showErrorState() {
        // Hides the loading and web view containers together, so the retry layout is the only
        // state left visible.
        binding.loadingContainer.setVisibility(View.GONE);
        binding.webViewContainer.setVisibility(View.GONE);
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRedsysKo() {
        showRetryState();
    }

    @Override
    public void onRedsysKo(int errorMessage) {
        // Zero is the value the presenter sends for a KO code that needs no message. Both branches
        // pop back to the "EciPaymentsWelcomeFragment" entry with the same flag, and only a
        // non-zero resource id is shown first.
        if (errorMessage == 0) {
            contentListener.popBackstackToTargetFragmentTransaction("EciPaymentsWelcomeFragment", true);
        } else {
            contentListener.showErrorMessage(errorMessage);
            contentListener.popBackstackToTargetFragmentTransaction("EciPaymentsWelcomeFragment", true);
        }
    }

    private void showRetryState() {
        showErrorState();
    }
}

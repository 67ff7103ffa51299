/*
 * Builds a two-row list of payment options to add, the ECI card and a bank card, and pushes the
 * matching entry fragment when a row is tapped. The first-card and one-click flags arrive as
 * arguments from newInstance and are passed unchanged to whichever fragment is opened. Navigation
 * goes through the host activity's ISdkFormFocusContentListener, captured in onAttach. For the
 * host's form questions the fragment gives a fixed title and reports no pending changes. Analytics
 * events fire when the list is shown and when an option is chosen, but only if the SDK's analytics
 * listener is set.
 */
package com.jalmenia.ecisdk.profile.layout.payment.addlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentAddListBinding;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview.PaymentRedsysWebViewFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.models.PaymentOptionData;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

import java.util.ArrayList;
import java.util.List;

/**
 * It is the screen allowing the user to pick different payment
 * options when we are adding a new payment method.
 */
public class EciPaymentAddListFragment extends Fragment implements IPaymentOptionOnClickListener, ISdkFormFocusActivityListener {

    private FragmentSdkPaymentAddListBinding binding;

    /**
     * Of these keys, only FIRST_CARD_KEY and IS_FROM_ONE_CLICK are written and read in this class.
     */
    public static final String FIRST_CARD_KEY = "is_first_car";
    public static final String IS_FROM_ONE_CLICK = "is_from_one_click";
    public static final String NEW_PAYMENT_METHOD_ACTION = "new_payment_method_action";
    public static final String PAYMENT_METHOD_DATA = "payment_method_data";
    public static final String UPDATE_PAYMENT_METHOD_ACTION = "update_payment_method_action";
    private boolean isFirstCard;
    private boolean isFromOneClick;
    private BindingRecyclerViewAdapter adapter;
    /**
     * Set only when the host context implements ISdkFormFocusContentListener. onItemPressed uses
     * it without a null check, so the host must implement it before any option can be tapped.
     */
    private ISdkFormFocusContentListener listListener;

    public EciPaymentAddListFragment() {
        // Required empty public constructor
    }

    /**
     * The flags are kept in the arguments bundle, so they survive when the framework recreates the
     * fragment.
     */
    public static EciPaymentAddListFragment newInstance(boolean isFirstCard, boolean isFromOneClick) {
        EciPaymentAddListFragment fragment = new EciPaymentAddListFragment();
        Bundle args = new Bundle();
        args.putBoolean(FIRST_CARD_KEY, isFirstCard);
        args.putBoolean(IS_FROM_ONE_CLICK, isFromOneClick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ISdkFormFocusContentListener) {
            listListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSdkPaymentAddListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, both flags keep their default of false. A missing key also reads as
        // false, for first-card through getBoolean's default and for one-click through the
        // explicit default.
        if (getArguments() != null) {
            isFirstCard = getArguments().getBoolean(FIRST_CARD_KEY);
            isFromOneClick = getArguments().getBoolean(IS_FROM_ONE_CLICK, false);
        }
        // The adapter is created once per fragment instance and reused if the view is recreated,
        // so the binder is registered only once. The item list, however, is rebuilt on every call.
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter();
            adapter.registerViewHolderBinders(
                    new PaymentOptionViewHolderBinder(PaymentOptionData.class, this));
        }
        List<PaymentOptionData> items = new ArrayList<>();
        PaymentOptionData itemECICardData = new PaymentOptionData();
        // The type codes 0 and 1 only choose the logo in PaymentOptionViewHolder. Which fragment
        // opens depends on list position in onItemPressed, so row order here must match cases 0
        // and 1 there.
        itemECICardData.setType(0);
        itemECICardData.setName(getString(R.string.sdk_payment_method_selector_eci_card));
        items.add(itemECICardData);
        PaymentOptionData itemBankCardData = new PaymentOptionData();
        itemBankCardData.setType(1);
        itemBankCardData.setName(getString(R.string.sdk_payment_method_selector_bank_card));
        items.add(itemBankCardData);
        adapter.set(items);
        binding.optionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.optionsRecycler.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.optionsRecycler.setAdapter(adapter);
        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onShowSelectPaymentTypePage();
        }
    }

    @Override
    public void onItemPressed(int position) {
        // The position comes from the tapped holder's adapter position: 0 is the ECI card row and
        // 1 the bank card row. Any other value, such as RecyclerView's NO_POSITION of -1, pushes
        // nothing but still reports the selection click below.
        switch (position) {
            case 0: {
                PaymentECICardNumberFragment fragment = PaymentECICardNumberFragment.newInstance(PaymentMethodType.eciCard, null, true, isFirstCard, isFromOneClick);
                // Both branches push onto the host's default fragment manager with the same flags.
                // How those boolean arguments are read is defined by pushFragment in the host.
                listListener.pushFragment(fragment, true, listListener.getDefaultFragmentManager(), false);
                if (ECISDK.profile.eciProfileAnalyticsListener != null) {
                    ECISDK.profile.eciProfileAnalyticsListener.onShowECICardPage();
                }
                break;
            }
            case 1: {
                PaymentRedsysWebViewFragment fragment = PaymentRedsysWebViewFragment.newInstance(isFirstCard, isFromOneClick);
                listListener.pushFragment(fragment, true, listListener.getDefaultFragmentManager(), false);
                if (ECISDK.profile.eciProfileAnalyticsListener != null) {
                    ECISDK.profile.eciProfileAnalyticsListener.onShowECICardPage();
                }
                break;
            }
        }
        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onSelectPaymentMethodButtonClick();
        }
    }

    @Override
    public String getToolbarTitle(Context context) {
        // The context is not used; the title is a fixed literal.
        return "Añadir medio de pago";
    }

    /**
     * This screen reports no child fragments and no unsaved changes, and it does not ask the host
     * to end the form on back press.
     */
    @Override
    public boolean hasChildFragments() {
        return false;
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }
}

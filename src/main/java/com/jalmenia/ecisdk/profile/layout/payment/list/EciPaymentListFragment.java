/*
 * Shows the user's payment methods in a list and lets them pick, edit or delete one, or manage the
 * one-click setup. onViewCreated reads the arguments, sets up the adapter and calls performReload.
 * That asks the presenter for payment methods. In editable mode onPaymentsLoaded then chains to an
 * address load, and configureViews either fills the adapter or shows the empty state. Local
 * broadcasts from other screens add or replace list entries, or change the one-click pair, for as
 * long as the fragment exists. The paymentMethods list and the adapter are kept in step, so
 * adapter positions index straight into the list.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentListBinding;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IDeletePaymentMethodCallBack;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.layout.payment.oneclick.PaymentOneClickFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EciPaymentListFragment extends Fragment implements IPaymentItemOnClickListener, ISdkFormFocusActivityListener, IBaseView, IEciPaymentListPresenterListener {

    /**
     * Bundle keys for onSaveInstanceState; onViewCreated reads the same keys back.
     */
    private static final String PAYMENT_METHODS_STATE = "payment_method_states";
    private static final String ONE_CLICK_PAYMENT_STATE = "one_click_payment_state";
    private static final String ONE_CLICK_ADDRESS_STATE = "one_click_address_state";
    private static final String ADDRESSES_STATE = "addresses_state";
    private static final String IS_FROM_ONE_CLICK = "is_from_one_click";
    /**
     * newInstance writes this flag into the arguments.
     */
    public static final String USE_INITIAL_CACHE = "use_initial_cache";

    /**
     * EDITABLE_MODE makes the one-click row clickable and adds an address load. ONCLICK_MODE is
     * only checked when choosing the toolbar title. Any other value behaves like SELECTABLE_MODE.
     */
    public static final int EDITABLE_MODE = 0;
    public static final int SELECTABLE_MODE = 1;
    public static final int ONCLICK_MODE = 2;
    public static final String MODE = "mode";
    /**
     * The request code onActivityResult checks for before it appends a returned payment method.
     */
    public static final int NEW_PAYMENT_METHOD_REQUEST = 87;
    /**
     * The action and extra key of the result intent that onSelectedItemPressed hands to the host.
     */
    public static final String PAYMENT_METHOD_ACTION = "payment_method_action";
    public static final String PAYMENT_METHOD_PARAM = "payment_method_param";
    public static final String PAYMENT_METHOD_SEND_TO_CREATE_CARD="payment_method_send_to_create_card";
    private FragmentSdkPaymentListBinding binding;
    /**
     * Starts as SELECTABLE_MODE and is overwritten from the arguments in onViewCreated.
     */
    private int mode = SELECTABLE_MODE;
    /**
     * One-click counts as configured only when both this and oneClickAddress are non-null.
     */
    private PaymentMethodResponse oneClickPaymentMethod;
    private AddressResponse oneClickAddress;
    private BindingRecyclerViewAdapter adapter;
    /**
     * Mirrors the adapter's items in the same order; item callbacks pass adapter positions that
     * are used as indexes here.
     */
    private List<PaymentMethodResponse> paymentMethods;
    /**
     * Loaded only in EDITABLE_MODE; configureViews reads it only in that mode.
     */
    private List<AddressResponse> addresses;
    /**
     * Created once in onStart and unregistered in onDestroy, so it also receives broadcasts while
     * the fragment is stopped.
     */
    private BroadcastReceiver broadcastReceiver;
    private EciPaymentListPresenter presenter;
    private boolean isFirstCard;
    private boolean useInitialCache=false;
    private boolean isFromOneClick;
    private boolean sendToCreateCard;

    private ISdkFormFocusContentListener contentListener;

    /**
     * Same as the full factory with every flag false.
     */
    public static EciPaymentListFragment newInstance(int mode) {
        return newInstance(mode,false,false,false,false);
    }

    public static EciPaymentListFragment newInstance(int mode, boolean useInitialCache, boolean isFirstCard, boolean sendToCreateCard, boolean isFromOneClick) {
        EciPaymentListFragment fragment = new EciPaymentListFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode);
        // This literal key is repeated in onViewCreated, and the two must match.
        args.putBoolean("is_first_car", isFirstCard);
        args.putBoolean(USE_INITIAL_CACHE, useInitialCache);
        args.putBoolean(PAYMENT_METHOD_SEND_TO_CREATE_CARD,sendToCreateCard);
        args.putBoolean(IS_FROM_ONE_CLICK, isFromOneClick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkPaymentListBinding.inflate(inflater, container, false);
        // A new presenter is made each time the view is created; this fragment serves as both its
        // view and its listener.
        presenter = new EciPaymentListPresenter(this, this);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Left null when the host does not implement the interface. startPaymentAddList,
        // onEditItemPressed and the load-error callbacks call it without a check, so they need a
        // host that does.
        if (context instanceof ISdkFormFocusContentListener) {
            contentListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        // The arguments are expected to come from newInstance; no null check is made here.
        mode = args.getInt(MODE);
        isFirstCard = args.getBoolean("is_first_car");
        sendToCreateCard = args.getBoolean(PAYMENT_METHOD_SEND_TO_CREATE_CARD,false);
        isFromOneClick = args.getBoolean(IS_FROM_ONE_CLICK, false);
        // Only editable mode lets a tap on the one-click row open the one-click screen.
        if (mode == EDITABLE_MODE) {
            binding.oneClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    configureOneClick();
                }
            });
        }

        // Restored values fill the fields at once, but the reload at the end of this method
        // replaces paymentMethods and addresses once the presenter answers.
        if (savedInstanceState != null) {
            paymentMethods = (List<PaymentMethodResponse>) savedInstanceState.getSerializable(PAYMENT_METHODS_STATE);
            addresses = (List<AddressResponse>) savedInstanceState.getSerializable(ADDRESSES_STATE);
            oneClickPaymentMethod = (PaymentMethodResponse) savedInstanceState.getSerializable(ONE_CLICK_PAYMENT_STATE);
            oneClickAddress = (AddressResponse) savedInstanceState.getSerializable(ONE_CLICK_ADDRESS_STATE);
        }

        // The adapter outlives the view when the fragment sits on the back stack, so its binder is
        // registered once, with the mode read at that time.
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter();
            adapter.registerViewHolderBinders(new PaymentViewHolderBinder(PaymentMethodResponse.class, mode, this));
        }

        // The view is new on every onCreateView, so the layout manager and divider are attached
        // again each time.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPaymentAddList();
            }
        });

        binding.reloadLayout.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual retry always drops the cached data and fetches fresh lists.
                useInitialCache = false;
                performReload();
            }
        });

        // Runs on every view creation, including a return from the back stack.
        performReload();
    }

    /**
     * Swaps the reload panel back for the content, then starts loading. The profile caches are
     * cleared first unless useInitialCache is set, so the presenter cannot serve stale lists.
     */
    private void performReload(){
        binding.reloadLayout.layout.setVisibility(View.GONE);
        binding.parentLayout.setVisibility(View.VISIBLE);
        if (!useInitialCache){
            ProfileCache.getInstance().cleanPaymentMethodCache();
            ProfileCache.getInstance().cleanAddressCache();
        }
        presenter.loadPaymentMethods();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The null check keeps the receiver from being registered twice when onStart runs again
        // after a stop.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    switch (intent.getAction()) {
                        // The new method is appended to both the list and the adapter so that
                        // positions stay aligned.
                        case "new_payment_method_action":
                            PaymentMethodResponse paymentMethod = (PaymentMethodResponse) intent.getSerializableExtra("payment_method_data");
                            if (paymentMethods != null) {
                                paymentMethods.add(paymentMethod);
                            }
                            if (adapter != null) {
                                adapter.add(paymentMethod);
                            }
                            break;
                        // Finds the old entry through the equals of PaymentMethodResponse and puts
                        // the update at the same index. For example, with [A, B, C] and an update
                        // equal to B, index is 1, so B is removed and the update is inserted at 1.
                        // An unknown entry is appended instead.
                        case "update_payment_method_action":
                            paymentMethod = (PaymentMethodResponse) intent.getSerializableExtra("payment_method_data");
                            int index = paymentMethods != null ? paymentMethods.indexOf(paymentMethod) : -1;
                            if (paymentMethods != null) {
                                // Guards the remove so that an index of -1, or one past the end,
                                // never reaches List.remove.
                                if (!paymentMethods.isEmpty() && paymentMethods.size() > index && index != -1 ) {
                                    paymentMethods.remove(index);
                                }
                                if (index != -1) {
                                    paymentMethods.add(index, paymentMethod);
                                } else {
                                    paymentMethods.add(paymentMethod);
                                }
                            }
                            if (adapter != null) {
                                // The adapter is only patched in place when the index lies within
                                // its item count. Otherwise a non-null update is appended.
                                if (index != -1 && adapter.getItemCount() > index) {
                                    adapter.remove(index);
                                    adapter.add(index, paymentMethod);
                                } else if (adapter != null && paymentMethod != null) {
                                    adapter.add(paymentMethod);
                                }
                            }
                            break;
                        // Another screen finished the one-click setup, so the stored pair is
                        // replaced and the header switches to its configured text.
                        case "one_click_configured_action":
                            oneClickPaymentMethod = (PaymentMethodResponse) intent.getSerializableExtra("payment_method_data");
                            oneClickAddress = (AddressResponse) intent.getSerializableExtra("address_data");
                            binding.oneClickLayout.setVisibility(View.VISIBLE);
                            binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_one_click);
                            binding.oneClickContainerText.setVisibility(View.GONE);
                            break;
                        // One-click was turned off, so the pair is cleared and the prompt to
                        // configure it is shown again.
                        case "one_click_disabled_action":
                            oneClickPaymentMethod = null;
                            oneClickAddress = null;
                            binding.oneClickLayout.setVisibility(View.VISIBLE);
                            binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_configure_one_click_title);
                            binding.oneClickContainerText.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            };

            // Four filters are registered separately on the one receiver, and onReceive tells them
            // apart by action.
            IntentFilter newPaymentFilter = new IntentFilter("new_payment_method_action");
            IntentFilter updatePaymentMethodFilter = new IntentFilter("update_payment_method_action");
            IntentFilter oneClickConfiguredFilter = new IntentFilter("one_click_configured_action");
            IntentFilter oneClickDisabledFilter = new IntentFilter("one_click_disabled_action");

            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, newPaymentFilter);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, updatePaymentMethodFilter);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, oneClickConfiguredFilter);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, oneClickDisabledFilter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the adapter still holds items from before, for example on a return from the back
        // stack, the list is shown at once without waiting for the reload.
        if(adapter.getItemCount() > 0){
            showRecyclerView();
        }
    }

    /**
     * Needs paymentMethods to be non-null, and in editable mode addresses too.
     * onAddressesLoadError substitutes an empty list for that reason.
     */
    private void configureViews() {
        if (paymentMethods.size() == 0) {
            showEmptyState();
        } else {
            if (mode == EDITABLE_MODE) {
                // The loop condition stops at the first one-click method. It also skips the scan
                // when a pair is already known from saved state or from a broadcast.
                for (int i = 0; oneClickPaymentMethod == null &&  i < paymentMethods.size(); i++) {
                    if (paymentMethods.get(i).isOneClick()) {
                        oneClickPaymentMethod = paymentMethods.get(i);
                    }
                }

                if(oneClickPaymentMethod != null) {
                    // An address is looked for only after a one-click method was found, and the
                    // first one-click address wins.
                    for (int i = 0; oneClickAddress == null && i < addresses.size(); i++) {
                        if (addresses.get(i).isOneClick()) {
                            oneClickAddress = addresses.get(i);
                        }
                    }
                }

                boolean isOneClickConfigured = oneClickPaymentMethod != null && oneClickAddress != null;
                binding.oneClickLayout.setVisibility(View.VISIBLE);

                if (!isOneClickConfigured) {
                    binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_configure_one_click_title);
                    binding.oneClickContainerText.setVisibility(View.VISIBLE);
                } else {
                    binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_one_click);
                    binding.oneClickContainerText.setVisibility(View.GONE);
                }
            }
            // The adapter is given the whole list at once, which keeps adapter positions equal to
            // list indexes.
            adapter.set(paymentMethods);
            showRecyclerView();
        }
    }

    /**
     * With a host and sendToCreateCard set, the empty message is shown in place. With a host but
     * without that flag, the welcome screen is pushed instead. Without a host nothing happens.
     */
    private void showEmptyState(){
        if(contentListener != null && sendToCreateCard){
            binding.oneClickLayout.setVisibility(View.GONE);
            binding.noPaymentMethodsText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        } else if(contentListener !=null) {
            contentListener.pushFragment(EciPaymentsWelcomeFragment.newInstance(), false, contentListener.getDefaultFragmentManager(), false);
        }
    }

    private void showRecyclerView(){
        binding.noPaymentMethodsText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the known pair only when both halves exist; otherwise nulls are passed, so the
     * one-click screen starts unconfigured.
     */
    private void configureOneClick() {
        if (contentListener != null) {
            if(oneClickPaymentMethod != null && oneClickAddress != null) {
                contentListener.pushFragment(PaymentOneClickFragment.newInstance(oneClickPaymentMethod, oneClickAddress),true,contentListener.getDefaultFragmentManager(), false);
            }else{
                contentListener.pushFragment(PaymentOneClickFragment.newInstance(null, null),true, contentListener.getDefaultFragmentManager(), false);
            }
        }
    }

    private void startPaymentAddList() {
        // Reads the flag from the arguments again instead of using the field, and falls back to
        // false when there are no arguments.
        boolean isFromOneClick = getArguments() != null ? getArguments().getBoolean(IS_FROM_ONE_CLICK, false) : false;
        contentListener.pushFragment(EciPaymentAddListFragment.newInstance(isFirstCard, isFromOneClick), "EciPaymentsWelcomeFragment",true, contentListener.getDefaultFragmentManager(),false);
    }

    /**
     * The position is used directly on paymentMethods. The host then finishes the form with
     * RESULT_OK and an intent that carries the chosen method under PAYMENT_METHOD_PARAM.
     */
    @Override
    public void onSelectedItemPressed(int position) {
        PaymentMethodResponse selectedPaymentMethod = paymentMethods.get(position);
        Intent returnIntent = new Intent();
        returnIntent.setAction(PAYMENT_METHOD_ACTION);
        returnIntent.putExtra(PAYMENT_METHOD_PARAM, selectedPaymentMethod);
        if(contentListener != null){
            contentListener.finishForm(Activity.RESULT_OK, returnIntent);
        }
    }

    /**
     * Replaces fragment_container in the host's fragment manager and adds the step to the back
     * stack, so Back returns to this list and triggers its reload.
     */
    @Override
    public void onEditItemPressed(int position) {
        final PaymentMethodResponse selectedPaymentMethod = paymentMethods.get(position);

        if(getActivity() != null){
            contentListener.getDefaultFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.fragment_container, PaymentECICardNumberFragment.newInstance(selectedPaymentMethod.getType(), selectedPaymentMethod, false, isFirstCard,getArguments()!=null?getArguments().getBoolean(IS_FROM_ONE_CLICK,false):false))
                    .commit();
        }
    }

    /**
     * The position is fixed when the dialog is confirmed. The list and the adapter change only
     * after the server confirms the delete.
     */
    private void onDeletedSelected(final int position) {
        final PaymentMethodResponse deletedItem = paymentMethods.get(position);
        DeletePaymentMethodRequest deletePaymentMethodRequest = new DeletePaymentMethodRequest(deletedItem.getIdentifier(), deletedItem.getType());

        ECISDK.profile.deletePaymentMethod(deletePaymentMethodRequest, new IDeletePaymentMethodCallBack() {
            @Override
            public void onSuccess() {
                // The list is trimmed by position but the adapter by object, so the two stay
                // aligned only while they still match at that point.
                paymentMethods.remove(position);
                adapter.remove(deletedItem);
                // A deleted one-click card leaves one-click unconfigured, as a disable does.
                if (deletedItem.equals(oneClickPaymentMethod)) {
                    oneClickPaymentMethod = null;
                    oneClickAddress = null;
                    binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_configure_one_click_title);
                    binding.oneClickContainerText.setVisibility(View.VISIBLE);
                }
                // Deleting the last method leads to the same empty handling as an empty load.
                if(adapter.getItemCount() == 0){
                    showEmptyState();
                }
            }

            @Override
            public void onFailure(DeletePaymentMethodErrors deletePaymentMethodErrors) {
                // On failure nothing is removed; the user only sees an error snackbar.
                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_response_problems)).show();
            }
        });
    }

    @Override
    public void onDeleteItemPressed(final int position) {
        // Only the positive button triggers the delete. The negative callback is null, so
        // cancelling just closes the dialog.
        DialogUtils.makeAlertOptionsDialog(
                getContext(),
                R.string.sdk_common_payment_methods,
                R.string.sdk_payment_methods_list_delete_payment_ios,
                R.string.sdk_common_accept,
                android.R.string.cancel,
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        onDeletedSelected(position);
                    }
                }, null
        ).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A returned method is appended to both the list and the adapter, as with the new-method
        // broadcast.
        if (requestCode == NEW_PAYMENT_METHOD_REQUEST && resultCode == Activity.RESULT_OK) {
            PaymentMethodResponse paymentMethod = (PaymentMethodResponse) data.getSerializableExtra("payment_method_data");
            if (paymentMethods != null) {
                paymentMethods.add(paymentMethod);
            }
            if (adapter != null) {
                adapter.add(paymentMethod);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The casts need the list objects to implement Serializable; otherwise they throw
        // ClassCastException.
        outState.putSerializable(PAYMENT_METHODS_STATE, (Serializable) paymentMethods);
        outState.putSerializable(ADDRESSES_STATE, (Serializable) addresses);
        outState.putSerializable(ONE_CLICK_PAYMENT_STATE, oneClickPaymentMethod);
        outState.putSerializable(ONE_CLICK_ADDRESS_STATE, oneClickAddress);
    }

    /**
     * Back press does not end the form, and no child fragments are reported to the host.
     */
    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }

    @Override
    public boolean hasChildFragments() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, while getContext is still available for
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);

        super.onDestroy();
    }

    @Override
    public String getToolbarTitle(Context context) {
        Bundle args = getArguments();

        // The title follows the mode in the arguments, with the selection title as the fallback
        // for SELECTABLE_MODE and any other value.
        if(args.getInt(MODE) == EDITABLE_MODE){
            return context.getString(R.string.sdk_payment_methods_list_title);
        } else if(args.getInt(MODE) == ONCLICK_MODE){
            return context.getString(R.string.sdk_common_one_click_payment);
        }

        return context.getString(R.string.sdk_payment_methods_list_select_title);
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    public void showLoading() {
        binding.progressBarFramelayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBarFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onPaymentsLoaded(List<PaymentMethodResponse> paymentMethods) {
        this.paymentMethods = paymentMethods;
        if(mode == EDITABLE_MODE) {
            presenter.loadAddresses();
        } else {
            hideLoading();
            configureViews();
        }
    }

    @Override
    public void onPaymentsLoadError(int errorMessage) {
        hideLoading();
        binding.reloadLayout.layout.setVisibility(View.VISIBLE);
        binding.parentLayout.setVisibility(View.GONE);
        contentListener.showErrorMessage(errorMessage);
    }

    @Override
    public void onAddressesLoaded(List<AddressResponse> addresses) {
        // Completes the editable-mode chain: both lists are now present, so the views can be
        // built.
        hideLoading();
        binding.parentLayout.setVisibility(View.VISIBLE);
        this.addresses = addresses;
        configureViews();
    }

    /**
     * The reload panel is shown, yet configureViews still runs with an empty address list. The
     * payment list is filled behind the panel, and one-click reads as unconfigured because no
     * address can match.
     */
    @Override
    public void onAddressesLoadError(int errorMessage) {
        hideLoading();
        binding.reloadLayout.layout.setVisibility(View.VISIBLE);
        binding.parentLayout.setVisibility(View.GONE);
        contentListener.showErrorMessage(errorMessage);
        this.addresses = new ArrayList<>();
        configureViews();
    }
}

/*
 * Screen listing the customer's addresses, either to manage them (editable mode) or to pick one
 * and hand it back to the hosting form (selectable mode). Loading goes through
 * EciAddressListPresenter, which answers via onAddressesLoaded or onLoadAddressesError and drives
 * the swipe-refresh spinner through IBaseView. Adding and editing open SdkFormFocusActivity, and
 * results arrive as local broadcasts that patch the addresses list and the adapter in place.
 * Deletion is optimistic: the row leaves the adapter at once, and the server call is made only
 * when the undo snackbar is dismissed without Undo.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkAddressListBinding;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IDeleteCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class EciAddressListFragment extends Fragment implements
        IAddressItemOnClickListener, ISdkFormFocusActivityListener, IBaseView, IEciAddressListPresenterListener {

    /**
     * Argument key read in onViewCreated and getToolbarTitle; the two mode values are also
     * compared by AddressViewHolder.
     */
    public static final String MODE = "mode";
    public static final int EDITABLE_MODE = 0;
    public static final int SELECTABLE_MODE = 1;

    public static final String USE_INITIAL_CACHE = "use_initial_cache";
    /**
     * When true, the first load may be served from ProfileCache; swipe refresh and the retry
     * button set it to false so performReload clears the cache first.
     */
    private boolean useInitialCache = false;

    /**
     * Action and extra key of the result intent passed to finishForm when an address is picked.
     */
    public static final String ADDRESS_ACTION = "address_action";
    public static final String ADDRESS_PARAM = "address_param";

    private FragmentSdkAddressListBinding binding;

    private EciAddressListPresenter presenter;

    /**
     * Created once in onStart and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Starts as SELECTABLE_MODE and is replaced from the arguments in onViewCreated.
     */
    private int mode = SELECTABLE_MODE;

    /**
     * Filled by onAddressesLoaded. onItemPressed uses row positions reported by the adapter
     * directly as indexes into this list, so the two must stay in the same order.
     */
    private List<AddressResponse> addresses;
    /**
     * Kept on the fragment across view recreation; onViewCreated builds it only when null and
     * reloads only when it is empty.
     */
    private BindingRecyclerViewAdapter adapter;

    /**
     * Set only when the attached context implements the interface; while null, picking an address
     * does nothing.
     */
    private ISdkFormFocusContentListener contentListener;

    public static EciAddressListFragment newInstance(int mode) {
        return newInstance(mode, false);
    }

    /**
     * onViewCreated and getToolbarTitle call getArguments() without a null check, so instances
     * must come from one of these factories.
     */
    public static EciAddressListFragment newInstance(int mode, boolean useInitialCache) {
        EciAddressListFragment fragment = new EciAddressListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MODE, mode);
        bundle.putBoolean(USE_INITIAL_CACHE, useInitialCache);
        fragment.setArguments(bundle);
        return fragment;
    }

    public EciAddressListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSdkAddressListBinding.inflate(inflater, container, false);
        // The fragment is passed twice: as IBaseView for the loading spinner and as the listener
        // that receives the result.
        presenter = new EciAddressListPresenter(this, this);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ISdkFormFocusContentListener) {
            contentListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before the adapter is built below, so its binder gets the mode from the arguments.
        mode = getArguments().getInt(MODE);
        useInitialCache = getArguments().getBoolean(USE_INITIAL_CACHE);

        binding.swipeRefresh.setColorSchemeResources(R.color.eci_color);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                useInitialCache = false;
                performReload();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // A recreated view reuses the existing adapter and rows; only an empty adapter, on first
        // show or after the last row was deleted, triggers a load.
        if (this.adapter == null) {
            this.adapter = new BindingRecyclerViewAdapter();
            this.adapter.registerViewHolderBinders(new AddressViewHolderBinder(AddressResponse.class, this, mode));
        }

        if (this.adapter.getItemCount() == 0) {
            performReload();
        }

        binding.recyclerView.setAdapter(adapter);

        binding.addAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SdkFormFocusActivity.class);
                intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.AddNewAddressFragment);
                // Only a loaded but empty list marks the new address as the first one; while
                // addresses is still null the flag is left out.
                if (addresses != null && addresses.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_first_address", true);
                    intent.putExtra("fragment_bundle", bundle);
                }
                startActivity(intent);
                if (ECISDK.profile.eciProfileAnalyticsListener != null) {
                    ECISDK.profile.eciProfileAnalyticsListener.onAddAddressButtonClick();
                }
            }
        });

        binding.retryStateLayout.retryScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useInitialCache = false;
                performReload();
            }
        });

        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onShowAddressPage();
        }
    }

    /**
     * Unless useInitialCache is set, the address cache is cleared first; the presenter fetches
     * from the server only when the cache it reads is empty.
     */
    private void performReload() {
        if(!useInitialCache) {
            ProfileCache.getInstance().cleanAddressCache();
        }
        this.presenter.loadAddresses();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the null check keeps the receiver
        // from being registered twice; since it is unregistered only in onDestroy, broadcasts sent
        // while the form activity covers this screen still reach it.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    AddressResponse address = (AddressResponse) intent.getSerializableExtra("address_data");
                    // Runs for both actions before the switch, so a new or edited main address
                    // clears the flag on the previous main one.
                    updateMainAddress(address);
                    switch (intent.getAction()) {
                        // Appended at the end of both list and adapter, then the list is shown in
                        // case the empty state was displayed.
                        case "new_address":
                            if (addresses != null) {
                                addresses.add(address);
                            }
                            if (adapter != null) {
                                adapter.add(address);
                            }
                            displayRecyclerView();
                            break;
                        case "update_address":
                            // indexOf relies on AddressResponse equality to find the stored entry.
                            // That entry is replaced at the same position in both the list and the
                            // adapter. Before the list has loaded there is nothing to replace: the
                            // load brings the updated address.
                            int pos = addresses != null ? addresses.indexOf(address) : -1;
                            if (pos != -1) {
                                addresses.remove(pos);
                                addresses.add(pos, address);
                            }
                            if (adapter != null && pos != -1) {
                                adapter.remove(pos);
                                adapter.add(pos, address);
                            }
                            break;
                    }

                }
            };
            // One receiver is registered under two filters; the switch on the intent's action
            // tells them apart.
            IntentFilter intentFilter = new IntentFilter("new_address");
            IntentFilter updateFilter = new IntentFilter("update_address");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, updateFilter);
        }
    }

    /**
     * Clears the flag on the first stored address marked main and re-adds it at the same adapter
     * index to redraw its badge, which relies on list and adapter being in the same order. The
     * loop stops at that first match, so at most one row changes; e.g. with the main address at
     * index 2 of 4, indexes 0 to 2 are checked and index 2 is replaced.
     */
    private void updateMainAddress(AddressResponse address) {
        /* Si la nueva dirección es la dirección principal, deselecciono todas las demás */
        if (address.isMainAddress() && addresses != null && !addresses.isEmpty()) {
            int i = 0;
            boolean found = false;
            do {
                if (addresses.get(i).isMainAddress()) {
                    addresses.get(i).setMainAddress(false);
                    adapter.remove(i);
                    adapter.add(i, addresses.get(i));
                    found = true;
                }
            } while (!found && ++i < addresses.size());
        }
    }

    /**
     * The list is hidden with INVISIBLE, keeping its layout space, while the empty state is
     * removed with GONE when hidden.
     */
    private void displayEmptyState() {
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.emptyStateLayout.setVisibility(View.VISIBLE);
    }

    private void displayRecyclerView() {
        binding.emptyStateLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemPressed(int position) {
        // In editable mode tapping a row does nothing; in selectable mode the address is returned
        // with RESULT_OK under ADDRESS_PARAM.
        if (mode == SELECTABLE_MODE) {
            AddressResponse address = addresses.get(position);
            Intent intent = new Intent();
            intent.setAction(ADDRESS_ACTION);
            intent.putExtra(ADDRESS_PARAM, address);
            if (contentListener != null) {
                contentListener.finishForm(Activity.RESULT_OK, intent);
            }
        }
    }

    @Override
    public void onEditPressed(int position) {
        // Editing opens the same form fragment as adding, with the row's address under "address"
        // in fragment_bundle.
        Intent intent = new Intent(getContext(), SdkFormFocusActivity.class);
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.AddNewAddressFragment);
        Bundle bundle = new Bundle();
        // Read from the adapter: while a deletion is pending, addresses still holds the deleted row.
        bundle.putSerializable("address", (AddressResponse) adapter.getItem(position));
        intent.putExtra("fragment_bundle", bundle);
        startActivity(intent);
        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onEditAddressButtonClick();
        }
    }

    /**
     * Removes the row at once and keeps it in addressResponse; Undo puts it back at the captured
     * position, and any other dismissal sends the delete to the server. Example: deleting row 3
     * and pressing Undo re-adds it at 3; letting the snackbar time out sends a
     * DeleteAddressRequest with that address's id.
     */
    private void onDeletedSelected(final int position) {
        final AddressResponse addressResponse = (AddressResponse) adapter.getItem(position);
        adapter.remove(position);
        SnackbarUtils.makeDeletionSnackbar(binding.getRoot(),
                getString(R.string.sdk_address_list_deleted_address),
                getString(R.string.sdk_common_undo_android),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.add(position, addressResponse);
                    }
                },
                new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        // DISMISS_EVENT_ACTION is the dismissal caused by the Undo button;
                        // timeout, swipe, or replacement by another snackbar all count as
                        // confirming the deletion.
                        if (event != DISMISS_EVENT_ACTION) {
                            // The entry removed from the adapter is deleted, not the one at its
                            // position in addresses, which may still hold earlier deleted rows.
                            DeleteAddressRequest deleteAddressRequest = new DeleteAddressRequest(addressResponse.getId());

                            ECISDK.profile.deleteAddress(deleteAddressRequest, new IDeleteCustomerAddressResponseCallback() {
                                @Override
                                public void onSuccess() {
                                    // Se elimina la dirección
                                    addresses.remove(addressResponse);
                                    // If the adapter still holds more rows than the list after
                                    // this removal, it is reset to the list so both match; with
                                    // equal counts nothing is redrawn.
                                    if (adapter.getItemCount() > addresses.size()) {
                                        adapter.set(addresses);
                                    }
                                }

                                @Override
                                public void onFailure(DeleteCustomerAddressErrors error) {
                                    // The answer may come after the user has left the screen.
                                    if (isAdded()) {
                                        SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_response_problems)).show();
                                    }
                                    // The row goes back at its former position so the list again
                                    // shows the address the server kept.
                                    adapter.add(position, addressResponse);
                                }
                            });
                        }
                    }
                })
                .show();
        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onRemoveAddressButtonClick();
        }
    }

    @Override
    public void onDeletePressed(final int position) {
        // Only the accept button has a callback, so cancelling or dismissing the dialog leaves the
        // row untouched.
        DialogUtils.makeAlertOptionsDialog(getContext(), R.string.sdk_address_list_title,
                R.string.sdk_address_list_delete_address,
                R.string.sdk_common_accept,
                android.R.string.cancel,
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        onDeletedSelected(position);
                    }
                }, null)
                .show();
    }

    /**
     * Answers for the form host: no child fragments, no pending changes to confirm, and back
     * closes the form.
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
        return true;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onStart.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public String getToolbarTitle(@NonNull Context context) {
        // The title follows the mode in the arguments, not the mode field.
        if (getArguments().getInt(MODE) == SELECTABLE_MODE) {
            return context.getString(R.string.sdk_address_list_select_title);
        } else {
            return context.getString(R.string.sdk_address_list_title);
        }
    }

    @Override
    public void showLoading() {
        // Both pull-to-refresh and presenter-started loads show the swipe refresh spinner as the
        // loading indicator.
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAddressesLoaded(List<AddressResponse> addresses) {
        // Hides the retry screen left by an earlier failure and keeps the given list itself, so
        // later adds and removes here change that same object.
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        this.addresses = addresses;
        adapter.set(addresses);
        if (adapter.getItemCount() == 0) {
            displayEmptyState();
        } else {
            displayRecyclerView();
        }
    }

    @Override
    public void onLoadAddressesError(GetCustomerAddressesErrors error) {
        // A failed load swaps the content for the retry screen, whose button reloads with the
        // cache cleared.
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }
}

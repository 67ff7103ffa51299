/*
 * Shows the orders as a paged list that loads more as the user nears the end. On the first view
 * creation it builds the adapter and requests the first page through OrderListPresenter. The
 * presenter shows and hides the swipe-refresh spinner and reports back through onOrderListLoaded
 * or onOrderListLoadError. The loading and hasNext flags are shared by the scroll listener and
 * these callbacks; they keep one request in flight at a time and stop paging once a response
 * reports no next page.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkOrderListBinding;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

public class OrderListFragment extends Fragment implements IBaseView, IOrderItemOnClickListener, SearchView.OnQueryTextListener, IOrderListPresenterListener, ISdkFormFocusActivityListener {

    private FragmentSdkOrderListBinding binding;

    private OrderListPresenter presenter;

    private BindingRecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Set when a request starts and cleared by either callback; while it is true, scrolling starts
     * no new request.
     */
    private boolean loading = false;
    /**
     * Starts false, so scrolling cannot page until the first response reports a next page.
     */
    private boolean hasNext = false;

    //region CONSTRUCTOR
//=====================================================================================================================
    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }
//endregion

    //region Lifecycle
//=====================================================================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSdkOrderListBinding.inflate(inflater, container, false);
        // The fragment acts both as the view that shows loading and as the listener for results.
        presenter = new OrderListPresenter(this, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is turned off; the widget only shows the spinner during loads.
        binding.swipeRefresh.setEnabled(false);
        binding.swipeRefresh.setColorSchemeResources(R.color.eci_color);
        binding.auxSearchView.searchView.setQueryHint("Buscar");
        binding.auxSearchView.searchView.onActionViewCollapsed();
        binding.auxSearchView.searchView.setIconifiedByDefault(false);
        // The SearchView's inner text field is found by its AppCompat id so the light font can be
        // applied to it.
        TextView searchTextView = binding.auxSearchView.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.eci_font_light));
        binding.auxSearchView.searchView.setOnQueryTextListener(this);
        // The adapter belongs to the fragment instance, so when only the view is recreated the
        // existing items are reattached and the first page is not requested again.
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter();
            adapter.registerViewHolderBinders(new OrderItemViewHolderBinder(OrderResponse.class, this));
            loadOrders();
        }
        // A new layout manager is made for each view, because a layout manager can be attached to
        // only one RecyclerView.
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!loading && hasNext) {
                    // Loads the next page when at most two items remain past the last visible one.
                    // For example, with 20 items and position 18 visible, 20 - 18 = 2, which
                    // triggers the load.
                    if (layoutManager.getItemCount() - layoutManager.findLastVisibleItemPosition() <= 2) {
                        loadOrders();
                    }
                }
            }
        });
    }
//endregion

    //region loadOrders
    private void loadOrders() {
        // Set before the call so the scroll listener cannot start a second request while this one
        // is pending.
        loading = true;
        // The request gets the number of items already shown plus a page size of 10, so after two
        // full pages it is built as (20, 10).
        OrderRequest request = new OrderRequest(adapter.getItemCount(), 10);
        presenter.loadOrderList(request);
    }
//endregion

    //region IBaseView
//=====================================================================================================================
    @Override
    public void showLoading() {
        // The presenter calls these before and after each load to drive the spinner.
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public String getToolbarTitle(Context context) {
        return "Mis pedidos";
    }

    @Override
    public boolean hasChildFragments() {
        return false;
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }
//endregion

    //region IOrderItemOnClickListener
//=====================================================================================================================
    @Override
    public void onItemPressed(int position) {
    }
//endregion

    //region ISdkFormFocusActivityListener
//=====================================================================================================================
    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }
//endregion

    //region SearchView.OnQueryTextListener
//=====================================================================================================================
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the query to SearchView's default handling; the list itself is
        // not filtered.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
//endregion

    //region IOrderListPresenterListener
//=====================================================================================================================
    @Override
    public void onOrderListLoaded(OrdersResponse ordersResponse) {
        loading = false;
        // hasNext is refreshed from every response, so a last page stops further paging.
        hasNext = ordersResponse.isHasNext();
        // An empty page hides the list and shows the empty state; a non-empty page appends its
        // orders after the existing items.
        if (ordersResponse.getOrders().isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            adapter.addAll(ordersResponse.getOrders());
        }
    }

    @Override
    public void onOrderListLoadError(GetOrdersErrors errors) {
        // Only the loading flag is cleared. hasNext keeps its last value, so if an earlier page
        // reported a next page, a later scroll requests the same offset again.
        loading = false;
    }
//endregion
}

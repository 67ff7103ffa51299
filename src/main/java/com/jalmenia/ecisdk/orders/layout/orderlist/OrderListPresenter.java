/*
 * Runs one order-list load: it shows the view's loading state, asks ECISDK.orders for the orders,
 * and on either outcome hides the loading state before passing the page or the error to the
 * listener.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

/**
 * <p>Orders List Presenter.</p>
 * <p>Manage the communication between the views and the order list module.</p>*/
public class OrderListPresenter {

    private IBaseView view;
    private IOrderListPresenterListener listener;

    public OrderListPresenter(IBaseView view, IOrderListPresenterListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void loadOrderList(final OrderRequest orderRequest) {
        // Loading is shown before the asynchronous call, and each callback hides it before
        // notifying the listener, so the spinner is cleared on both success and failure.
        view.showLoading();
        ECISDK.orders.getOrders(orderRequest, new IGetOrdersCallback() {
            @Override
            public void onSuccess(OrdersResponse ordersResponse) {
                view.hideLoading();
                listener.onOrderListLoaded(ordersResponse);
            }

            @Override
            public void onFailure(GetOrdersErrors error) {
                view.hideLoading();
                listener.onOrderListLoadError(error);
            }
        });
    }
}

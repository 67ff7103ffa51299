/*
 * Runs order requests behind an access-token check. Each public method first asks EciAccess for a
 * token, and only on success forwards the request and the caller's callback to the shared orders
 * data source. When getting the token fails, the RefreshErrors value is turned into the matching
 * orders error and sent to the same callback. The caller therefore handles token failures and
 * service failures through one callback.
 */
package com.jalmenia.ecisdk.orders.interactor;

import android.content.Context;

import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.data_sources.IOrdersDataSource;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.factory.OrdersDataSourceFactory;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;

public class EciOrdersInteractor {

    private EciAccess eciAccess;
    private IOrdersDataSource ordersDataSource;
    private Context context;

    //region CONSTRUCTOR
//=====================================================================================================================
    public EciOrdersInteractor(EciAccess eciAccess, Context context) {
        this.eciAccess = eciAccess;
        this.context = context;
        // The data source comes from the factory's static cache, so every interactor shares one
        // instance.
        this.ordersDataSource = OrdersDataSourceFactory.create(context);
    }
//endregion

    //region getOrders
    public void getOrders(final OrderRequest orderRequest, final IGetOrdersCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // The token itself is not passed on; the data source gets only the request and
                // reports the result to the caller's callback.
                ordersDataSource.getCustomerOrders(orderRequest, callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                // Only these three values lead to a callback; the switch has no default branch, so
                // any other value leaves the caller without a reply.
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetOrdersErrors.NO_INTERNET_CONNECTION);
                        break;
                    // A rejected refresh is reported as INVALID_TOKEN rather than as a response
                    // problem.
                    case INVALID_REFRESH:
                        callback.onFailure(GetOrdersErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetOrdersErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }
//endregion

    //region getOrderDetail
    public void getOrderDetail(final String orderId, final IGetOrderDetailCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // Same flow as getOrders, with the order id forwarded and token errors mapped to
                // GetOrderDetailErrors.
                ordersDataSource.getOrderDetail(orderId, callback);
            }

            @Override
            public void onError(RefreshErrors errors) {
                switch (errors) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetOrderDetailErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetOrderDetailErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetOrderDetailErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }
//endregion
}

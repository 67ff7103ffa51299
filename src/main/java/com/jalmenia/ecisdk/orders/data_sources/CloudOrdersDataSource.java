/*
 * Fetches a customer's orders and a single order's detail from a remote service. Each request
 * builds a Retrofit service through the base class, reads the current access token and sends it as
 * a bearer header. It then hands the call to executeCall along with an error-code table. On
 * success the network model is mapped to a domain response and passed to the caller's callback; on
 * error the error value from executeCall is forwarded unchanged. Auth state must already hold a
 * token, because it is read on every request.
 */
package com.jalmenia.ecisdk.orders.data_sources;

import android.content.Context;

import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceBaseCallback;
import com.jalmenia.ecisdk.core.datasources.BaseCloudDataSource;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrorCodes;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrorCodes;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.models.OrderDetailNet;
import com.jalmenia.ecisdk.orders.models.OrdersResponseNet;
import com.jalmenia.ecisdk.orders.models.mappers.OrderDetailResponseMapper;
import com.jalmenia.ecisdk.orders.models.mappers.OrdersResponseMapper;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.services.IGetCustomerOrdersService;
import com.jalmenia.ecisdk.orders.services.IGetOrderDetailService;

import okhttp3.Headers;
import retrofit2.Call;

public class CloudOrdersDataSource extends BaseCloudDataSource implements IOrdersDataSource {
    /**
     * The trailing space matters: BEARER + "abc" yields the header value "Bearer abc".
     */
    private static final String BEARER = "Bearer ";

    public CloudOrdersDataSource(Context context) {
        super(context);
    }

    @Override
    public void getCustomerOrders(OrderRequest request, final IGetOrdersCallback callback) {
        // The service is built against the gateway URL that EndPointFactory resolves from the
        // context.
        IGetCustomerOrdersService service = createService(IGetCustomerOrdersService.class, EndPointFactory.getGatewayUrl(context));

        // The token is read again on each call, so a refreshed token is picked up without
        // rebuilding this object.
        String token = AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();

        // The request's skip and limit are passed as they are, together with the authorization
        // header.
        Call<OrdersResponseNet> call = service.getCustomerOrders(BEARER + token, request.getSkip(), request.getLimit());

        // GetOrdersErrorCodes is the table executeCall uses to turn failures into GetOrdersErrors;
        // the success branch reads only the body.
        executeCall(call, new GetOrdersErrorCodes(), new ICloudDataSourceBaseCallback<OrdersResponseNet, GetOrdersErrors>() {
            @Override
            public void onSuccess(OrdersResponseNet net, GetOrdersErrors errors, Headers headers) {
                callback.onSuccess(OrdersResponseMapper.ordersNetToDomain(net));
            }

            @Override
            public void onError(GetOrdersErrors errors) {
                callback.onFailure(errors);
            }
        });
    }

    @Override
    public void getOrderDetail(String orderId, final IGetOrderDetailCallback callBack) {
        IGetOrderDetailService service = createService(IGetOrderDetailService.class);

        String token = AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();

        // orderId goes to the service unchanged, so any encoding is left to the service interface.
        Call<OrderDetailNet> call = service.getOrderDetail(BEARER + token, orderId);

        // Same flow as the order list, but with the detail error table and the detail mapper.
        executeCall(call, new GetOrderDetailErrorCodes(), new ICloudDataSourceBaseCallback<OrderDetailNet, GetOrderDetailErrors>() {
            @Override
            public void onSuccess(OrderDetailNet net, GetOrderDetailErrors errors, Headers headers) {
                callBack.onSuccess(OrderDetailResponseMapper.orderDetailNetToDomain(net));
            }

            @Override
            public void onError(GetOrderDetailErrors errors) {
                callBack.onFailure(errors);
            }
        });
    }
}

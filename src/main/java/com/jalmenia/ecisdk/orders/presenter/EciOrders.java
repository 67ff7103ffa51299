/*
 * Gives SDK callers access to orders. One method opens the order list screen, and the other two
 * pass requests to the interactor supplied at construction, with results going to the given
 * callbacks. The class holds only that interactor reference.
 */
package com.jalmenia.ecisdk.orders.presenter;

import android.app.Activity;
import android.content.Intent;

import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.interactor.EciOrdersInteractor;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;

public class EciOrders {

    private EciOrdersInteractor interactor;

    public EciOrders(EciOrdersInteractor interactor){
        this.interactor = interactor;
    }

    public void startEciOrderListActivity(Activity activity){
        // The enum constant travels as a Serializable extra under "form_focus_fragment", the key
        // the launched activity must read to recover it.
        Intent intent = new Intent(activity, SdkFormFocusActivity.class);
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.EciOrderListFragment);
        activity.startActivity(intent);
    }

    public void getOrders(OrderRequest orderRequest, final IGetOrdersCallback callback){
        // The request and callback are passed on unchanged, and the interactor decides when and
        // how the callback is invoked.
        interactor.getOrders(orderRequest, callback);
    }

    public void getOrderDetail(String orderId, final IGetOrderDetailCallback callback){
        interactor.getOrderDetail(orderId, callback);
    }
}

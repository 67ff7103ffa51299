/*
 * Hands out the orders data source, creating one CloudOrdersDataSource on first use and keeping it
 * in a static field so that later callers share it.
 */
package com.jalmenia.ecisdk.orders.factory;

import android.content.Context;

import com.jalmenia.ecisdk.orders.data_sources.CloudOrdersDataSource;
import com.jalmenia.ecisdk.orders.data_sources.IOrdersDataSource;
import com.jalmenia.ecisdk.orders.data_sources.LocalOrdersDataSource;

public class OrdersDataSourceFactory {

    private static CloudOrdersDataSource sCloudOrdersDataSource;
    private static LocalOrdersDataSource sLocalOrdersDataSource;

    public static IOrdersDataSource create(Context context) {
        // Only the context from the first call is used; later contexts are ignored while the
        // cached instance exists.
        if (sCloudOrdersDataSource == null) {
            sCloudOrdersDataSource = new CloudOrdersDataSource(context);
        }
        return sCloudOrdersDataSource;
    }
}

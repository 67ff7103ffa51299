/*
 * Static factory that returns a new CloudAccessDataSourceImpl on each call, typed as
 * IAccessDataSource.
 */
package com.jalmenia.ecisdk.access.datasources;

import android.content.Context;

/**
 * Creates the access data source the interactor works with: the cloud one.
 */
public class AccessDataSourceFactory {

    /**
     * The private constructor leaves the static method as the only way in.
     */
    private AccessDataSourceFactory() { }

    public static IAccessDataSource create(Context context) {
        return new CloudAccessDataSourceImpl(context);
    }
}

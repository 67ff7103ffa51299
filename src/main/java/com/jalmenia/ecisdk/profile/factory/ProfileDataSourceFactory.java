/*
 * Lazily builds one CloudProfileDataSource and hands it out as IProfileDataSource to every caller.
 */
package com.jalmenia.ecisdk.profile.factory;

import android.content.Context;

import com.jalmenia.ecisdk.profile.data_sources.CloudProfileDataSource;
import com.jalmenia.ecisdk.profile.data_sources.IProfileDataSource;

public class ProfileDataSourceFactory {

    /**
     * Static and set on first use, so it is shared by every caller for as long as the class stays
     * loaded.
     */
    private static CloudProfileDataSource sCloudProfileDataSource;

    /**
     * Returns one cloud data source shared by all callers. Only the first call's context reaches
     * the constructor, and later contexts are ignored.
     */
    public static IProfileDataSource create(Context context) {
        if (sCloudProfileDataSource == null) {
            sCloudProfileDataSource = new CloudProfileDataSource(context);
        }
        return sCloudProfileDataSource;
    }
}

/*
 * Contract for the user's promos, favourites, notifications and brands; UserDataSourceFactory
 * supplies the implementation, and each method returns void and answers through a callback of its
 * own kind.
 */
package com.jalmenia.ecisdk.user.data_sources;

import com.jalmenia.ecisdk.user.callbacks.IGetBrandsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetFavoritesCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetNotificationsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetPromosCallback;
import com.jalmenia.ecisdk.user.callbacks.ISetBrandsCallback;
import com.jalmenia.ecisdk.user.models.BrandData;

import java.util.List;

/**
 * Source of the user's lists. The first argument is what the interactor passes, the access
 * token; results arrive only through the callbacks.
 */
public interface IUserDataSource {
    void getPromos(String accessToken, IGetPromosCallback callback);

    void getFavorites(String accessToken, IGetFavoritesCallback callback);

    void getNotifications(String accessToken, IGetNotificationsCallback callback);

    void getBrands(String accessToken, IGetBrandsCallback callback);

    /**
     * The list to save comes after the callback, unlike the parameter order elsewhere here; each
     * BrandData in it carries the ON or OFF status of one brand.
     */
    void setBrands(String accessToken, ISetBrandsCallback callback, List<BrandData> brands);
}

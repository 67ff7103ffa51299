package com.jalmenia.ecisdk.user.data_sources;

import com.jalmenia.ecisdk.user.callbacks.IGetBrandsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetFavoritesCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetNotificationsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetPromosCallback;
import com.jalmenia.ecisdk.user.callbacks.ISetBrandsCallback;
import com.jalmenia.ecisdk.user.models.BrandData;

import java.util.List;

/**
 * Each operation is keyed by the access token and answers only through the callback passed in,
 * since every method returns void. setBrands takes its brand list after the callback.
 */
public class CloudUserDataSource implements IUserDataSource {

    @Override
    public void getPromos(String accessToken, IGetPromosCallback callback) {

    }

    @Override
    public void getFavorites(String accessToken, IGetFavoritesCallback callback) {

    }

    @Override
    public void getNotifications(String accessToken, IGetNotificationsCallback callback) {

    }

    @Override
    public void getBrands(String accessToken, IGetBrandsCallback callback) {

    }

    @Override
    public void setBrands(String accessToken, ISetBrandsCallback callback, List<BrandData> brands) {

    }
}

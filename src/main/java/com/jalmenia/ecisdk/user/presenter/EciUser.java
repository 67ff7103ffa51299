/*
 * Forwards each user request unchanged to the EciUserInteractor it was given, adding no logic of
 * its own. Token handling and delivery of results to the callbacks happen in the interactor.
 */
package com.jalmenia.ecisdk.user.presenter;

import com.jalmenia.ecisdk.user.callbacks.IGetBrandsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetFavoritesCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetNotificationsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetPromosCallback;
import com.jalmenia.ecisdk.user.callbacks.ISetBrandsCallback;
import com.jalmenia.ecisdk.user.interactor.EciUserInteractor;
import com.jalmenia.ecisdk.user.models.BrandData;

import java.util.List;

public class EciUser {

    private EciUserInteractor interactor;

    /**
     * The interactor is stored without a null check, so a null value fails only when the first
     * request is made.
     */
    public EciUser(EciUserInteractor interactor) {
        this.interactor = interactor;
    }

    public void getPromos(IGetPromosCallback callback) {
        interactor.getPromos(callback);
    }

    public void getFavorites(IGetFavoritesCallback callback) {
        interactor.getFavorites(callback);
    }

    public void getBrands(IGetBrandsCallback callback) {
        interactor.getBrands(callback);
    }

    public void getNotifications(IGetNotificationsCallback callback) {
        interactor.getNotifications(callback);
    }

    public void setBrands(List<BrandData> brandDataList, ISetBrandsCallback callback) {
        interactor.setBrands(brandDataList, callback);
    }
}

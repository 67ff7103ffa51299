/*
 * Each public method first asks EciAccess for an access token and waits for its callback before
 * doing any work. On success, the token goes with the caller's callback to the data source, which
 * delivers the result. On failure, the RefreshErrors value goes straight to that callback's
 * onFailure. Every method returns void, so results arrive only through callbacks, and the timing
 * depends on when EciAccess answers.
 */
package com.jalmenia.ecisdk.user.interactor;

import android.content.Context;

import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.user.callbacks.IGetBrandsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetFavoritesCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetNotificationsCallback;
import com.jalmenia.ecisdk.user.callbacks.IGetPromosCallback;
import com.jalmenia.ecisdk.user.callbacks.ISetBrandsCallback;
import com.jalmenia.ecisdk.user.data_sources.IUserDataSource;
import com.jalmenia.ecisdk.user.factory.UserDataSourceFactory;
import com.jalmenia.ecisdk.user.models.BrandData;

import java.util.List;

/**
 * Wraps each user request in an access-token fetch, so data-source calls always carry a token
 * obtained just before them; when no token can be had, the caller gets the token's error.
 */
public class EciUserInteractor {

    private EciAccess eciAccess;

    /**
     * Built once in the constructor and shared by every request this interactor makes.
     */
    private IUserDataSource userDataSource;

    private Context context;

    /**
     * The data source comes from UserDataSourceFactory rather than from a parameter, so only
     * eciAccess and context are chosen by the caller.
     */
    public EciUserInteractor(EciAccess eciAccess, Context context) {
        this.eciAccess = eciAccess;
        this.context = context;
        userDataSource = UserDataSourceFactory.create();
    }

    public void getPromos(final IGetPromosCallback callBack) {
        // The data-source call sits inside onSuccess, so it cannot start before a token exists;
        // which thread runs it is decided by EciAccess.
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                userDataSource.getPromos(accessToken, callBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                // When no token can be obtained, the data source is never called and the caller
                // gets only this error.
                callBack.onFailure(error);
            }
        });

    }

    public void getFavorites(final IGetFavoritesCallback callBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                userDataSource.getFavorites(accessToken, callBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                callBack.onFailure(error);
            }
        });
    }

    public void getBrands(final IGetBrandsCallback callBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                userDataSource.getBrands(accessToken, callBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                callBack.onFailure(error);
            }
        });
    }

    public void getNotifications(final IGetNotificationsCallback callBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                userDataSource.getNotifications(accessToken, callBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                callBack.onFailure(error);
            }
        });
    }

    /**
     * The list and callback are final so the anonymous token callback can still read them when the
     * token arrives later.
     */
    public void setBrands(final List<BrandData> brandList, final ISetBrandsCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // The argument order differs from this method's own: token first, then callback,
                // then the list.
                userDataSource.setBrands(accessToken, callback, brandList);
            }

            @Override
            public void onError(RefreshErrors error) {
                // Both parameters are used in onSuccess and onError, so a null callback fails on
                // either path.
                callback.onFailure(error);
            }
        });
    }

}

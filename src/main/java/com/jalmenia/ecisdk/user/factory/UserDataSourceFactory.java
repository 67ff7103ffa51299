/*
 * Hands out a new LocalUserDataSource, typed as IUserDataSource, on every create call; the private
 * constructor leaves only the static method.
 */
package com.jalmenia.ecisdk.user.factory;

import com.jalmenia.ecisdk.user.data_sources.IUserDataSource;
import com.jalmenia.ecisdk.user.data_sources.LocalUserDataSource;

/**
 * Creates the user data source the interactor works with: the local one, since the cloud one has
 * no calls yet.
 */
public class UserDataSourceFactory {

    private UserDataSourceFactory() { }

    public static IUserDataSource create() {
        return new LocalUserDataSource();
    }
}

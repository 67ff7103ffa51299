/*
 * Declares the access operations a data source provides. Each method returns void and reports its
 * outcome through the callback it is given, not through a return value. clear drops the per-user
 * state an implementation keeps, which in CloudAccessDataSourceImpl is the cached subject.
 */
package com.jalmenia.ecisdk.access.datasources;

import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRefreshCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RefreshRequest;

public interface IAccessDataSource {

    void login(LoginRequest loginRequest, ILoginCallback loginCallback);

    void registerUser(InnerRegisterRequest registerUserRequest, IRegisterCallback registerCallback);

    void refreshToken(RefreshRequest refreshTokenRequest, IRefreshCallback refreshTokenResponseCallback);

    void updateConsents(InnerConsentsRequest acceptConsentRequest, ISendConsentsCallback sendConsentsCallback);

    void rememberPassword(String email, IRememberPasswordResponseCallback rememberPasswordResponseCallback);

    /**
     * purpose is sent as the token purpose. In CloudAccessDataSourceImpl, only
     * ACTIVATE_CHANGE_ADDRESS also sends link data.
     */
    void resendEmailActivation(String email, Purposes purpose, IResendEmailActivationCallback resendEmailActivationCallback);

    void clear();


}

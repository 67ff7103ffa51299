/*
 * Connects the profile screen to the SDK's profile module. Each public call shows the view's
 * loading indicator and starts one asynchronous SDK request. The request's callback hides the
 * indicator before passing the result to the listener. A customer load sends success and failure
 * to separate listener methods, while a save delivers whatever response arrives through one
 * method. The view and listener are fixed at construction and are used inside the callbacks, so
 * both must still be usable when a request completes.
 */
package com.jalmenia.ecisdk.profile.layout.myprofile;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePasswordRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;

public class EciMyProfilePresenter {

    private IBaseView view;
    private IEciMyProfilePresenterListener listener;

    protected SetPhoneRequest requestedCellphoneNumber;
    protected SetPhoneRequest requestedLandlineNumber;
    protected UpdatePersonalDataRequest requestedPersonalUserData;

    public EciMyProfilePresenter(IBaseView view, IEciMyProfilePresenterListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * In both branches the indicator is hidden before the listener is called, so the listener runs
     * with the loading state already cleared.
     */
    public void loadCustomer() {
        view.showLoading();
        ECISDK.profile.getCustomer(new IGetCustomerCallback() {
            @Override
            public void onSuccess(CustomerProfile customer) {
                view.hideLoading();
                listener.onCustomerLoaded(customer);
            }

            @Override
            public void onFailure(GetCustomerErrors error) {
                view.hideLoading();
                listener.onCustomerLoadError(error);
            }
        });
    }

    public void saveUserData(UpdatePersonalDataRequest personalData,
                             SetPhoneRequest landline, SetPhoneRequest cellphone,
                             UpdatePasswordRequest passwordRequest, UpdateEmailRequest emailRequest) {

        view.showLoading();
        // All five requests go out in a single update call. The callback has only onResponse, so
        // every outcome reaches the listener through onUserSaved, and the indicator is hidden in
        // each case.
        ECISDK.profile.updateCustomer(personalData, landline, cellphone, passwordRequest, emailRequest,
                new IUpdateCustomerCallback() {
                    @Override
                    public void onResponse(UpdateCustomerResponse response) {
                        view.hideLoading();
                        listener.onUserSaved(response);
                    }
                });
    }
}

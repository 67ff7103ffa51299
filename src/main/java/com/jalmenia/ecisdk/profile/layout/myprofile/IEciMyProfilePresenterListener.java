/*
 * Receives the presenter's results: a loaded customer profile, the error from a failed load, or
 * the response from a save.
 */
package com.jalmenia.ecisdk.profile.layout.myprofile;

import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;

public interface IEciMyProfilePresenterListener {
    void onCustomerLoaded(CustomerProfile customerProfile);

    void onCustomerLoadError(GetCustomerErrors error);

    void onUserSaved(UpdateCustomerResponse updateCustomerResponse);
}

/*
 * Loads the addresses for the list screen: addresses found in ProfileCache go straight to the
 * listener, otherwise it shows the loading indicator, asks ECISDK.profile for them, and hides the
 * indicator before passing on the list or the error.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

import java.util.ArrayList;
import java.util.List;

public class EciAddressListPresenter {

    private IBaseView view;
    private IEciAddressListPresenterListener listener;

    public EciAddressListPresenter(IBaseView view, IEciAddressListPresenterListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void loadAddresses() {
        List<AddressResponse> addresses = ProfileCache.getInstance().getAddressCache();
        // An empty cache counts as not loaded, so a customer with no addresses causes a request on
        // every load.
        if (addresses.isEmpty()) {
            view.showLoading();
            ECISDK.profile.getAddresses(new IGetCustomerAddressesCallback() {
                @Override
                public void onSuccess(ArrayList<AddressResponse> addressList) {
                    view.hideLoading();
                    listener.onAddressesLoaded(addressList);
                }

                @Override
                public void onFailure(GetCustomerAddressesErrors error) {
                    view.hideLoading();
                    listener.onLoadAddressesError(error);
                }
            });
        } else {
            // The cached path answers synchronously and calls neither showLoading nor hideLoading.
            listener.onAddressesLoaded(addresses);
        }
    }

}

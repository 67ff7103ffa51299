/*
 * Delivers the address load result as either the address list or one GetCustomerAddressesErrors
 * value, so the screen handles success and failure in separate methods.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

import java.util.List;

/**
 * Receives the outcome of EciAddressListPresenter.loadAddresses. After a network request the
 * loading indicator has already been hidden.
 */
public interface IEciAddressListPresenterListener {

    void onAddressesLoaded(List<AddressResponse> addresses);

    void onLoadAddressesError(GetCustomerAddressesErrors error);
}

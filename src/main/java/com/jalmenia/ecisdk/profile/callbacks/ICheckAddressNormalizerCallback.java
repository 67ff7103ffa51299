/*
 * Implemented by the caller of the normaliser check. The five success values come as separate
 * arguments, so reordering these String parameters would silently swap the locality, province and
 * municipality values for every implementer.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.CheckNormalizerErrors;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressCodes;

/**
 * Receives the normalised values of an address: its postal code, its codes and the locality,
 * province and municipality names, in that order.
 */
public interface ICheckAddressNormalizerCallback {
    void onSuccess(String postalCode, ProfileAddressCodes addressCodes, String normalizedLocality, String normalizedProvince, String normalizedMunicipality);

    void onFailure(CheckNormalizerErrors errors);
}

/*
 * Retrofit contract for the address normaliser: one POST whose request is built only from the body
 * object, resolved against whichever Retrofit instance creates this interface.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.AddressNormalizedNet;
import com.jalmenia.ecisdk.profile.requests.CheckAddressNormalizerIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ICheckAddressNormalizer {

    /**
     * Asks the address normaliser, at its own base URL and without the customer's token, for the
     * codes of a Spanish address.
     */
    @POST("normalize")
    Call<AddressNormalizedNet> checkAddressNormalizer(@Body CheckAddressNormalizerIntern body);
}

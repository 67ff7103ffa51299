/*
 * Retrofit contract for deleting a payment method; the answer is kept as a raw OkHttp
 * ResponseBody, which must be closed once the call completes.
 */
package com.jalmenia.ecisdk.profile.services;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IDeletePaymentMethodService {

    /**
     * Deletes the payment method with the given id; its type (BANK_CARD or ECI_CARD) goes as a
     * query parameter. The answer's body is not read.
     */
    @DELETE("payment-methods/{id}")
    Call<ResponseBody> deletePaymentMethod(@Header("Authorization") String authorization, @Path("id") String id, @Query("type") String type);
}

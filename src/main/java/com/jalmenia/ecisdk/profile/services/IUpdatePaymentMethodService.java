/*
 * Retrofit contract for updating a payment method. Like the delete, it takes the id in the path
 * and the type as a query, so updating method 42 of type ECI_CARD calls
 * payment-methods/42?type=ECI_CARD. It sends no app header and no ETag.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.UpdatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequestIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IUpdatePaymentMethodService {

    /**
     * Replaces the payment method with the given id by the body and answers with the stored
     * method. The method's type (BANK_CARD or ECI_CARD) goes as a query parameter.
     */
    @PUT("payment-methods/{id}")
    Call<UpdatePaymentMethodNet> updatePaymentMethod(@Header("Authorization") String authorization, @Path("id") String id, @Query("type") String type, @Body UpdatePaymentMethodRequestIntern body);
}

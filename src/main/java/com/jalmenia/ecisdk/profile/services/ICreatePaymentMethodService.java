/*
 * Retrofit contract for storing a payment method. Both methods post the same request type to the
 * same path and differ only in the type Retrofit converts the answer into. The caller therefore
 * picks the method by the kind of card it stores: createPaymentMethod for a bank card,
 * createEciCardPaymentMethod for an ECI card.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.CreateEciCardPaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CreatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequestIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Only the Authorization header is sent; neither call takes the app header or an ETag.
 */
public interface ICreatePaymentMethodService {

    /**
     * Stores a bank card authorized by Redsys and answers with the stored method. The body is
     * written by CreatePaymentMethodRequestIntern's serializer; its "type" tells the two kinds
     * apart.
     */
    @POST("payment-methods")
    Call<CreatePaymentMethodNet> createPaymentMethod(@Header("Authorization") String authorization, @Body CreatePaymentMethodRequestIntern body);

    /**
     * Same call for an ECI card; the answer also carries the method's tags.
     */
    @POST("payment-methods")
    Call<CreateEciCardPaymentMethodNet> createEciCardPaymentMethod(@Header("Authorization") String authorization, @Body CreatePaymentMethodRequestIntern body);
}

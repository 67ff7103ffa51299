/*
 * Turns payment methods into the domain PaymentMethodResponse from four sources: the service
 * model, the cached form, and the create and update responses. The domain form keeps identifier,
 * alias, mask, type, card kind and the main and one-click flags; bin and expiry date are not part
 * of it. Only the service mapper parses strings and reads tags; the other three copy values that
 * are already typed.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

public class PaymentMethodResponseMapper {

    public static PaymentMethodResponse paymentMethodNetToDomain(PaymentMethodNet paymentMethodNet){

        PaymentMethodResponse.Builder builder = new PaymentMethodResponse.Builder()
                .setIdentifier(paymentMethodNet.getId())
                .setAlias(paymentMethodNet.getAlias())
                .setMask(paymentMethodNet.getMask())
                .setPaymentMethod(PaymentMethodType.fromString(paymentMethodNet.getType()))
                .setBankCardType(BankCardType.fromString(paymentMethodNet.getMethod()));

        // With null or empty tags neither flag is set, so both stay at the builder's starting
        // values; otherwise each is true only when its tag value is present.
        if(paymentMethodNet.getTags() != null && !paymentMethodNet.getTags().isEmpty()){
            builder.setOneClick(paymentMethodNet.getTags().contains(PaymentMethodTag.oneClick.value))
                    .setMain(paymentMethodNet.getTags().contains(PaymentMethodTag.main.value));
        }

        return builder.build();
    }

    /**
     * The flags are copied as the cached form holds them, so a method cached from an untagged
     * source carries the cached builder's starting values.
     */
    public static PaymentMethodResponse paymentMethodCachedToDomain(PaymentMethodResponseCached cached){
        return new PaymentMethodResponse.Builder()
                .setIdentifier(cached.getIdentifier())
                .setAlias(cached.getAlias())
                .setMask(cached.getMask())
                .setPaymentMethod(cached.getType())
                .setBankCardType(cached.getBankCardType())
                .setMain(cached.isMain())
                .setOneClick(cached.isOneClick())
                .build();
    }

    /**
     * oneClick is taken as the response holds it, which is false for any response built by
     * CreatePaymentMethodMapper.createPaymentMethodResponseInternToDomain.
     */
    public static PaymentMethodResponse createPaymentMethodResponseToDomain(CreatePaymentMethodResponse response){
        return new PaymentMethodResponse.Builder()
                .setIdentifier(response.getIdentifier())
                .setAlias(response.getAlias())
                .setMask(response.getMask())
                .setPaymentMethod(response.getType())
                .setBankCardType(response.getBankCardType())
                .setOneClick(response.isOneClick())
                .setMain(response.isMain())
                .build();
    }

    /**
     * Has the same shape as createPaymentMethodResponseToDomain, reading the update response
     * instead.
     */
    public static PaymentMethodResponse updatePaymentMethodResponseToDomain(UpdatePaymentMethodResponse response){
        return new PaymentMethodResponse.Builder()
                .setIdentifier(response.getIdentifier())
                .setAlias(response.getAlias())
                .setMask(response.getMask())
                .setPaymentMethod(response.getType())
                .setBankCardType(response.getBankCardType())
                .setOneClick(response.isOneClick())
                .setMain(response.isMain())
                .build();
    }
}

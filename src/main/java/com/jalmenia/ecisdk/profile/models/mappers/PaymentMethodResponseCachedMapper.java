/*
 * Builds the cached PaymentMethodResponseCached form of a payment method from four service models:
 * a listed method, a created ECI card, a created method and an updated method. Every mapper copies
 * identifier, alias, expiry date, bin and mask, and parses the type and card kind with
 * PaymentMethodType.fromString and BankCardType.fromString. Only the listed method and the ECI
 * card carry tags, so only they can set the main and one-click flags; the other two leave them as
 * the builder starts.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.CreateEciCardPaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CreatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.UpdatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

public class PaymentMethodResponseCachedMapper {

    public static PaymentMethodResponseCached paymentMethodNetToCached(PaymentMethodNet paymentMethodNet){

        PaymentMethodResponseCached.Builder builder = new PaymentMethodResponseCached.Builder();

        builder.setIdentifier(paymentMethodNet.getId())
                .setAlias(paymentMethodNet.getAlias())
                .setPaymentMethod(PaymentMethodType.fromString(paymentMethodNet.getType()))
                .setExpiryDate(paymentMethodNet.getExpiryDate())
                .setBin(paymentMethodNet.getBin())
                .setMask(paymentMethodNet.getMask())
                .setBankCardType(BankCardType.fromString(paymentMethodNet.getMethod()));

        // Flags and tags are set only for a non-empty tag list; with null or empty tags none of
        // the three setters is called, so the cached object keeps the builder's starting values.
        // Each flag comes from an exact match on its tag value, and the full tag list is stored as
        // well.
        if(paymentMethodNet.getTags() != null && !paymentMethodNet.getTags().isEmpty()){
            builder.setOneClick(paymentMethodNet.getTags().contains(PaymentMethodTag.oneClick.value))
                    .setMain(paymentMethodNet.getTags().contains(PaymentMethodTag.main.value))
                    .setTags(paymentMethodNet.getTags());
        }


        return builder.build();

    }

    public static PaymentMethodResponseCached createEciCardPaymentMethodNetToCached(CreateEciCardPaymentMethodNet cpmn){
        PaymentMethodResponseCached.Builder builder = new PaymentMethodResponseCached.Builder()
                .setIdentifier(cpmn.getIdentifier())
                .setAlias(cpmn.getAlias())
                .setPaymentMethod(PaymentMethodType.fromString(cpmn.getType()))
                .setExpiryDate(cpmn.getExpiryDate())
                .setBin(cpmn.getBin())
                .setMask(cpmn.getMask())
                .setBankCardType(BankCardType.fromString(cpmn.getMethod()));

        // Follows the same tag rule as paymentMethodNetToCached: null or empty tags leave
        // oneClick, main and tags untouched.
        if(cpmn.getTags() != null && !cpmn.getTags().isEmpty()){
            builder.setOneClick(cpmn.getTags().contains(PaymentMethodTag.oneClick.value))
                    .setMain(cpmn.getTags().contains(PaymentMethodTag.main.value))
                    .setTags(cpmn.getTags());
        }

        return builder.build();

    }

    /**
     * No tags are read here, so main and oneClick are never set from this source.
     */
    public static PaymentMethodResponseCached createPaymentMethodNetToCached(CreatePaymentMethodNet cpmn){
        PaymentMethodResponseCached.Builder builder = new PaymentMethodResponseCached.Builder()
                .setIdentifier(cpmn.getIdentifier())
                .setAlias(cpmn.getAlias())
                .setPaymentMethod(PaymentMethodType.fromString(cpmn.getType()))
                .setExpiryDate(cpmn.getExpiryDate())
                .setBin(cpmn.getBin())
                .setMask(cpmn.getMask())
                .setBankCardType(BankCardType.fromString(cpmn.getMethod()));

        return builder.build();
    }

    /**
     * Copies the same fields as createPaymentMethodNetToCached, taken from the update result;
     * flags and tags are not set.
     */
    public static PaymentMethodResponseCached updatePaymentMethodNetToCached(UpdatePaymentMethodNet updatePaymentMethodNet){
        PaymentMethodResponseCached.Builder builder = new PaymentMethodResponseCached.Builder()
                .setIdentifier(updatePaymentMethodNet.getIdentifier())
                .setAlias(updatePaymentMethodNet.getAlias())
                .setPaymentMethod(PaymentMethodType.fromString(updatePaymentMethodNet.getType()))
                .setExpiryDate(updatePaymentMethodNet.getExpiryDate())
                .setBin(updatePaymentMethodNet.getBin())
                .setMask(updatePaymentMethodNet.getMask())
                .setBankCardType(BankCardType.fromString(updatePaymentMethodNet.getMethod()));

        return builder.build();
    }
}

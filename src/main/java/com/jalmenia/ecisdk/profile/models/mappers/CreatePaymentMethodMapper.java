/*
 * Converts the results of creating a payment method: a service model is turned into an internal
 * response and that into the domain CreatePaymentMethodResponse, while an ECI card result goes
 * straight to the domain form. Type and card kind are parsed from strings by
 * PaymentMethodType.fromString and BankCardType.fromString, and each builder fills only the fields
 * shown.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.CreateEciCardPaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CreatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponseIntern;

public class CreatePaymentMethodMapper {

    /**
     * The service type string gives the PaymentMethodType and its method string the BankCardType;
     * bin and expiry date are kept at this step, but no main flag is set.
     */
    public static CreatePaymentMethodResponseIntern createPaymentMethodResponseNetToIntern(CreatePaymentMethodNet cpmn){

        CreatePaymentMethodResponseIntern.Builder builder = new CreatePaymentMethodResponseIntern.Builder();

        PaymentMethodType paymentMethodType = PaymentMethodType.fromString(cpmn.getType());
        BankCardType bankCardType = BankCardType.fromString(cpmn.getMethod());

        builder.setType(paymentMethodType);
        builder.setBankCardType(bankCardType);
        builder.setIdentifier(cpmn.getIdentifier())
                .setBin(cpmn.getBin())
                .setMask(cpmn.getMask())
                .setAlias(cpmn.getAlias())
                .setExpiryDate(cpmn.getExpiryDate());

        return builder.build();

    }

    /**
     * Bin and expiry date are dropped at this step, and oneClick is always false whatever the
     * internal object holds.
     */
    public static CreatePaymentMethodResponse createPaymentMethodResponseInternToDomain(CreatePaymentMethodResponseIntern cpmi){

        CreatePaymentMethodResponse.Builder builder = new CreatePaymentMethodResponse.Builder();
        builder.setIdentifier(cpmi.getIdentifier())
                .setMask(cpmi.getMask())
                .setBankCardType(cpmi.getBankCardType())
                .setAlias(cpmi.getAlias())
                .setType(cpmi.getType())
                .setMain(cpmi.isMain())
                .setOneClick(false);

        return builder.build();


    }

    public static CreatePaymentMethodResponse createEciCardPaymentMethodNetToDomain(CreateEciCardPaymentMethodNet cpmn){

        CreatePaymentMethodResponse.Builder builder = new CreatePaymentMethodResponse.Builder();

        PaymentMethodType paymentMethodType = PaymentMethodType.fromString(cpmn.getType());
        BankCardType bankCardType = BankCardType.fromString(cpmn.getMethod());
        // Main is true only when tags exist and include the main tag value, so null tags give
        // false; oneClick is left unset.
        boolean isMain = cpmn.getTags() != null && cpmn.getTags().contains(PaymentMethodTag.main.value);

        builder.setType(paymentMethodType)
                .setIdentifier(cpmn.getIdentifier())
                .setMask(cpmn.getMask())
                .setBankCardType(bankCardType)
                .setAlias(cpmn.getAlias())
                .setMain(isMain);

        return builder.build();

    }
}

/*
 * Maps an UpdatePaymentMethodNet to an UpdatePaymentMethodResponse, turning the type and method
 * strings into PaymentMethodType and BankCardType values and deriving the main flag from the tags
 * string.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.UpdatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.enums.BankCardType;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

public class UpdatePaymentMethodResponseMapper {

    public static UpdatePaymentMethodResponse updatePaymentMethodNetToDomain(UpdatePaymentMethodNet updatePaymentMethodNet) {
        UpdatePaymentMethodResponse.Builder builder = new UpdatePaymentMethodResponse.Builder()
                .setIdentifier(updatePaymentMethodNet.getIdentifier())
                .setAlias(updatePaymentMethodNet.getAlias())
                .setType(PaymentMethodType.fromString(updatePaymentMethodNet.getType()))
                .setBankCardType(BankCardType.fromString(updatePaymentMethodNet.getMethod()))
                .setMask(updatePaymentMethodNet.getMask());
        // Main is a substring test on the raw tags string, so a comma-joined value such as main's
        // value followed by one-click's still counts as main; null tags give false.
        builder.setMain((null != updatePaymentMethodNet.getTags() && updatePaymentMethodNet.getTags().contains(PaymentMethodTag.main.value)));
        return builder.build();
    }


}

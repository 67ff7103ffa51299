package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequestIntern;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

import java.util.List;

public class UpdatePaymentMethodRequestMapper {

    /**
     * Builds the internal update request from the cached payment method whose identifier equals
     * the request's. If none matches, the builder is built with no fields set here.
     */
    public static UpdatePaymentMethodRequestIntern updatePaymentMethodRequestToIntern(UpdatePaymentMethodRequest request) {
        UpdatePaymentMethodRequestIntern.Builder builder = new UpdatePaymentMethodRequestIntern.Builder();
        List<PaymentMethodResponseCached> cache = ProfileCache.getInstance().getPaymentMethodCache();
        boolean emptyValue = false;
        int i = 0;
        // emptyValue becomes true on the first match, so later cache entries with the same
        // identifier are ignored.
        while (false == emptyValue && i < cache.size()) {
            PaymentMethodResponseCached pmethod = cache.get(i);
            if (pmethod.getIdentifier().equals(request.getIdentifier())) {
                builder.setId(pmethod.getIdentifier());
                builder.setAlias(request.getAlias());
                // Tags are comma-joined. Main plus one-click gives the main value, a comma, then
                // the one-click value; neither gives an empty string.
                String tags = "";
                if (request.isMain()) tags += PaymentMethodTag.main.value;
                if (request.isOneClick()) {
                    if (false == tags.isEmpty()) tags += ",";
                    tags += PaymentMethodTag.oneClick.value;
                }
                builder.setTags(tags);
                // Type, expiry date, bin, mask and method come from the cache, not from the
                // request.
                builder.setType(pmethod.getType().value);
                builder.setExpiryDate(pmethod.getExpiryDate());
                builder.setBin(pmethod.getBin());
                builder.setMask(pmethod.getMask());
                builder.setMethod(pmethod.getBankCardType().getValue());
                emptyValue = true;
            }
            i++;
        }
        return builder.build();
    }

}

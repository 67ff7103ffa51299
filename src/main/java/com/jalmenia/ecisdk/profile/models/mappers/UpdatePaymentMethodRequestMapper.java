/*
 * Builds an UpdatePaymentMethodRequestIntern from an UpdatePaymentMethodRequest by finding the
 * request's identifier in the payment method list held by the ProfileCache singleton. The request
 * supplies the alias and the main and one-click flags, and the matching cached entry supplies the
 * id, type, expiry date, bin, mask and card type. If the cache is empty or has no match, the
 * builder is built with none of these set.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodTag;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequestIntern;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

import java.util.List;

public class UpdatePaymentMethodRequestMapper {

    public static UpdatePaymentMethodRequestIntern updatePaymentMethodRequestToIntern(UpdatePaymentMethodRequest request) {
        UpdatePaymentMethodRequestIntern.Builder builder = new UpdatePaymentMethodRequestIntern.Builder();
        List<PaymentMethodResponseCached> cache = ProfileCache.getInstance().getPaymentMethodCache();
        boolean found = false;
        int i = 0;
        // found becomes true on the first match, so later cache entries with the same
        // identifier are ignored.
        while (false == found && i < cache.size()) {
            PaymentMethodResponseCached cachedMethod = cache.get(i);
            // equals is called on the cached identifier, so a cached entry with a null identifier
            // throws here.
            if (cachedMethod.getIdentifier().equals(request.getIdentifier())) {
                builder.setId(cachedMethod.getIdentifier());
                builder.setAlias(request.getAlias());
                String tags = "";
                // Tags are joined with a comma: main and one-click give main's value, a comma,
                // then one-click's value; only one flag gives just its value, and neither leaves
                // an empty string.
                if (request.isMain()) tags += PaymentMethodTag.main.value;
                if (request.isOneClick()) {
                    if (false == tags.isEmpty()) tags += ",";
                    tags += PaymentMethodTag.oneClick.value;
                }
                builder.setTags(tags);
                builder.setType(cachedMethod.getType().value);
                builder.setExpiryDate(cachedMethod.getExpiryDate());
                builder.setBin(cachedMethod.getBin());
                builder.setMask(cachedMethod.getMask());
                builder.setMethod(cachedMethod.getBankCardType().getValue());
                found = true;
            }
            i++;
        }
        return builder.build();
    }

}

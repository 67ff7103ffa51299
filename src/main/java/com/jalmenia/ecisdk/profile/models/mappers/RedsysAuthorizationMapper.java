/*
 * Converts a RedsysAuthorizationNet into a RedsysAuthorizationResponse through one static method,
 * passing seven getter values straight to the response constructor without checks or conversion.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.RedsysAuthorizationNet;
import com.jalmenia.ecisdk.profile.responses.RedsysAuthorizationResponse;

public class RedsysAuthorizationMapper {

    /**
     * Redsys authorization data to domain.
     *
     * @param redsysAuthorizationNet the redsys authorization net
     * @return the redsys authorization domain
     */
    public static RedsysAuthorizationResponse redsysAuthorizationNetToDomain(RedsysAuthorizationNet redsysAuthorizationNet) {
        // Arguments are matched to the constructor by position, so reordering either side can swap
        // values without a compile error where types match; a null input throws on the first
        // getter.
        return new RedsysAuthorizationResponse(
                redsysAuthorizationNet.getResultCode(),
                redsysAuthorizationNet.getCardReference(),
                redsysAuthorizationNet.getCardCountry(),
                redsysAuthorizationNet.getExpiryDate(),
                redsysAuthorizationNet.getBin(),
                redsysAuthorizationNet.getMaskedCard(),
                redsysAuthorizationNet.getCardNumber()
        );
    }

}

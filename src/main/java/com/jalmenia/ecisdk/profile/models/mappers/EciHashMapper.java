/*
 * Wraps the hash from an EciHashNet in a new EciHashResponse, copying nothing else.
 */
package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.EciHashNet;
import com.jalmenia.ecisdk.profile.models.EciHashResponse;

public class EciHashMapper {
    public static EciHashResponse eciHashNetToDomain(EciHashNet eciHashNet){
        return new EciHashResponse(eciHashNet.getHash());
    }
}

package com.jalmenia.ecisdk.profile.models.mappers;

import com.jalmenia.ecisdk.profile.models.RedsysInfoNet;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;

public class RedsysInfoMapper {

    /**
     * Redsys info net to domain.
     *
     * @param redsysInfoNet the redsys info net
     * @return the redsys info domain
     */
    public static RedsysInfoResponse redsysInfoNetToDomain(RedsysInfoNet redsysInfoNet) {
        // Copies the URL and form data unchanged; the order must match the RedsysInfoResponse
        // constructor parameters.
        return new RedsysInfoResponse(
                redsysInfoNet.getUrl(),
                redsysInfoNet.getFormData()
        );
    }

}

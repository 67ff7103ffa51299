package com.jalmenia.ecisdk.access.models.mappers;

import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.models.LoginStatus;
import com.jalmenia.ecisdk.access.responses.LoginResponse;

/**
 * Mapper for the Login's endpoint responses to its domain model
 */
public class LoginNetMapper {

    /**
     * Converts from a LoginNet data model to a LoginResponse model
     *
     * @param loginNet LoginNet data model to be converted
     * @return the resultant LoginResponse model
     */
    public static LoginResponse loginNetToDomain(LoginNet loginNet) {
        LoginIdTokenMapper.Builder mapper = new LoginIdTokenMapper.Builder();
        // Each Builder decodes into a mapper of its own.
        LoginIdTokenMapper loginIdTokenMapper = mapper.decodeIdToken(loginNet.getIdToken());

        // Null means the token body was not valid JSON; the caller gets null rather than a partial
        // response.
        if (loginIdTokenMapper == null) {
            return null;
        }

        // Status is always SUCCESS here; name, pairwise, sub and email may each be null if absent
        // from the token.
        return new LoginResponse(
                loginNet.getAccessToken(),
                LoginStatus.SUCCESS,
                loginIdTokenMapper.getGivenName(),
                loginIdTokenMapper.getFamilyName(),
                loginIdTokenMapper.getPairwise(),
                loginIdTokenMapper.getSub(),
                loginIdTokenMapper.getEmail()
        );
    }

    /**
     * Gets the sub from a LoginNet data model
     *
     * @param loginNet to get sub from
     * @return the resultant sub
     */
    public static String getSubFromNet(LoginNet loginNet) {
        LoginIdTokenMapper.Builder mapper = new LoginIdTokenMapper.Builder();
        LoginIdTokenMapper loginIdTokenMapper = mapper.decodeIdToken(loginNet.getIdToken());

        // Null when decoding failed. A token without a sub also yields null, so the two cases look
        // the same.
        if (loginIdTokenMapper == null) {
            return null;
        }
        return loginIdTokenMapper.getSub();
    }
}

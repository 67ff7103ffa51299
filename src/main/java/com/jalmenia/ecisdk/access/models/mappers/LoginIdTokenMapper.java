package com.jalmenia.ecisdk.access.models.mappers;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Mapper for get the user's data stored in the ID Token.
 */
public class LoginIdTokenMapper {

    /**
     * Claims are kept by name; a claim absent from the token reads back as null.
     */
    private HashMap<String, String> map = new HashMap<>();

    /**
     * User's given name
     */
    private static final String GIVEN_NAME = "given_name";

    /**
     * User's family name
     */
    private static final String FAMILY_NAME = "family_name";

    /**
     * User's pairwise
     */
    private static final String PAIRWISE = "pairwise";

    /**
     * User's sub
     */
    private static final String SUB = "sub";

    /**
     * User's email
     */
    private static final String PREFERRED_USERNAME = "preferred_username";

    private LoginIdTokenMapper() { }

    /**
     * Returns the given name of the user
     *
     * @return the user's given name
     * @see #GIVEN_NAME
     */
    public String getGivenName() {
        return map.get(GIVEN_NAME);
    }

    private void setGivenName(String givenName) {
        map.put(GIVEN_NAME, givenName);
    }

    /**
     * Returns  the family name of the user
     *
     * @return the user's family name
     * @see #FAMILY_NAME
     */
    public String getFamilyName() {
        return map.get(FAMILY_NAME);
    }

    private void setFamilyName(String familyName) {
        map.put(FAMILY_NAME, familyName);
    }

    /**
     * Returns  the pairwise of the user
     *
     * @return the user's pairwise
     * @see #PAIRWISE
     */
    public String getPairwise() {
        return map.get(PAIRWISE);
    }

    private void setPairwise(String pairwise) {
        map.put(PAIRWISE, pairwise);
    }

    /**
     * Returns  the sub of the user
     *
     * @return the user's sub
     * @see #SUB
     */
    public String getSub() {
        return map.get(SUB);
    }

    private void setSub(String sub) {
        map.put(SUB, sub);
    }

    /**
     * Returns the email of the user
     *
     * @return the user's email
     * @see #PREFERRED_USERNAME
     */
    public String getEmail() {
        return map.get(PREFERRED_USERNAME);
    }

    /**
     * Sets the email for the user
     */
    public void setEmail(String email) {
        map.put(PREFERRED_USERNAME, email);
    }

    /**
     * Builder used to init the LoginIdTokenMapper
     */
    public static class Builder {

        /**
         * Each Builder has its own mapper, which it fills and returns.
         */
        private LoginIdTokenMapper loginIdTokenMapper;

        /**
         * Constructor for the Builder class
         */
        public Builder() {
            loginIdTokenMapper = new LoginIdTokenMapper();
        }

        /**
         * Decode the configured ID Token
         *
         * @param idToken the ID Token to decode
         * @return A LoginIdTokenMapper instance.
         */
        public LoginIdTokenMapper decodeIdToken(String idToken) {

            // split takes a regex, hence the escaped dot. Part 1 is the body between header and
            // signature. A null token throws NullPointerException.
            String[] splittedToken = idToken.split("\\.");
            // need to add "=" from the end to make the token's body length multiple 4 because of the
            // way android Base64 works.
            while (splittedToken.length > 1 && splittedToken[1].length() % 4 != 0) {
                // E.g. a 22-character body gets "==" to reach 24; a body already a multiple of 4
                // is left as is.
                splittedToken[1] = splittedToken[1].concat("=");
            }
            try {
                // With no dot in the token there is no body, and the mapper is returned with every
                // claim null.
                if (splittedToken.length > 1) {
                    byte[] bodyData = Base64.decode(splittedToken[1], Base64.URL_SAFE);
                    String body = new String(bodyData, Charset.forName("UTF-8"));
                    Gson gson = new Gson();
                    // Values come back as Gson's generic types; the String casts below assume each
                    // claim is text. An empty body gives a null map and all claims stay null.
                    Map map = gson.fromJson(body, HashMap.class);
                    if (map != null) {
                        // Some tokens nest the claims under key "0" then "customer"; otherwise
                        // they are read from the top level.
                        if (map.containsKey("0")) {
                            Map finalMap = (Map) ((Map) map.get("0")).get("customer");
                            loginIdTokenMapper.setGivenName((String) finalMap.get(GIVEN_NAME));
                            loginIdTokenMapper.setFamilyName((String) finalMap.get(FAMILY_NAME));
                            loginIdTokenMapper.setPairwise((String) finalMap.get(PAIRWISE));
                            loginIdTokenMapper.setSub((String) finalMap.get(SUB));
                            loginIdTokenMapper.setEmail((String) finalMap.get(PREFERRED_USERNAME));
                        } else {
                            loginIdTokenMapper.setGivenName((String) map.get(GIVEN_NAME));
                            loginIdTokenMapper.setFamilyName((String) map.get(FAMILY_NAME));
                            loginIdTokenMapper.setPairwise((String) map.get(PAIRWISE));
                            loginIdTokenMapper.setSub((String) map.get(SUB));
                            loginIdTokenMapper.setEmail((String) map.get(PREFERRED_USERNAME));
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                // Only a JsonSyntaxException is caught and turned into a null result; callers
                // treat null as a failed decode.
                e.printStackTrace();
                return null;
            }
            return loginIdTokenMapper;
        }
    }
}

package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Class created mostly to parse the JSON to get all needed data.
 */
public class CustomerNet {

    /**
     * Customer's sub
     */
    @SerializedName("sub")
    private String sub;

    /**
     * Customer's given name
     */
    @SerializedName("given_name")
    private String givenName;

    /**
     * Customer's family name
     */
    @SerializedName("family_name")
    private String familyName;

    /**
     * Customer's username data
     */
    @SerializedName("username")
    private UserNameNet mUsername;

    /**
     * Constructor of the class
     *
     * @param sub         Customer's sub
     * @param givenName   Customer's given name
     * @param familyName  Customer's family name
     * @param mUsername Customer's username data
     * @throws InvalidParameterException when the data passed is invalid
     */
    public CustomerNet(String sub, String givenName, String familyName, UserNameNet mUsername)
            throws InvalidParameterException {
        // The sub is stored unchecked. Given and family names are then validated in that order,
        // and the first invalid one throws, leaving later fields unset.
        setSub(sub);
        setGivenName(givenName);
        setFamilyName(familyName);
        // Stored as passed and may be null.
        setUsername(mUsername);
    }

    /**
     * Used by Gson when parsing; fields are set directly, so no name validation happens on that
     * path.
     */
    public CustomerNet() { }

    /**
     * Customer's sub
     *
     * @return Customer's sub
     * @see #sub
     */
    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    /**
     * Customer's given name
     *
     * @return Customer's given name
     * @see #givenName
     */
    public String getGivenName() {
        return givenName;
    }

    /**
     * Same rule as CustomerData: a rejected name throws with an empty message.
     */
    public void setGivenName(String name) throws InvalidParameterException {
        if (!Validator.isValidName(name))
            throw new InvalidParameterException("");
        this.givenName = name;
    }

    /**
     * Customer's family name
     *
     * @return Customer's family name
     * @see #familyName
     */
    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) throws InvalidParameterException {
        if (!Validator.isValidFamilyName(familyName))
            throw new InvalidParameterException("");
        this.familyName = familyName;
    }

    /**
     * Customer's username data
     *
     * @return Customer's username data
     * @see UserNameNet
     */
    public UserNameNet getUsername() {
        return mUsername;
    }

    public void setUsername(UserNameNet mUsername) {
        this.mUsername = mUsername;
    }

}

package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Class that contains all customer data.
 */
public class CustomerData {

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
     * Customer's gender
     */
    @SerializedName("gender")
    private Gender gender;

    /**
     * Customer's nickname
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * Customer's username data
     */
    @SerializedName("username")
    private UserNameData mUsername;

    /**
     * Constructor of the class
     *
     * @param givenName    Customer's given name
     * @param familyName   Customer's family name
     * @param gender       Customer's gender
     * @param nickname     Customer's nickname
     * @param mUsername Customer's username data
     * @throws InvalidParameterException when the data passed is invalid
     */
    public CustomerData(String givenName, String familyName, Gender
            gender, String nickname, UserNameData
                                mUsername) throws InvalidParameterException {
        // Given and family names go through their validating setters, so an invalid one throws
        // before any later field is set. The given name is checked first.
        setGivenName(givenName);
        setFamilyName(familyName);

        // Gender and nickname are stored without validation and may be null.
        this.gender = gender;
        this.nickname = nickname;
        // Stored as passed; its email is validated only when built with the two-argument
        // UserNameData constructor.
        setUsername(mUsername);
    }

    /**
     * Empty constructor for Gson, which fills fields directly, so deserialized data skips the name
     * checks.
     */
    public CustomerData() { }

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
     * Throws with an empty message, so callers cannot tell which field failed from the exception
     * alone.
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
     * Customer's gender
     *
     * @return Customer's gender
     * @see #gender
     */
    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * Customer's nickname
     *
     * @return Customer's nickname
     * @see #nickname
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Customer's username data
     *
     * @return Customer's username data
     * @see UserNameData
     */
    public UserNameData getUsername() {
        return mUsername;
    }

    public void setUsername(UserNameData mUsername) {
        this.mUsername = mUsername;
    }

}

package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Contains the username data needed
 */
public class UserNameNet {

    @SerializedName("email")
    private String email;

    @SerializedName("accept_advertising")
    private boolean acceptAdvertising;

    /**
     * Constructor of the class
     *
     * @param email             User's email
     * @param acceptAdvertising Advertising consent
     * @throws InvalidParameterException On invalid data
     */
    public UserNameNet(String email, boolean acceptAdvertising)
            throws InvalidParameterException {
        // The email is checked here and an invalid one throws InvalidParameterException. Because
        // setEmail is private, no other method can assign it afterwards.
        setEmail(email);
        this.acceptAdvertising = acceptAdvertising;
    }

    /**
     * Used by Gson: the email is set without validation, and acceptAdvertising keeps its default
     * false if the JSON lacks it.
     */
    public UserNameNet() { }

    /**
     * Username's email
     *
     * @return Username's email
     * @see #email
     */
    public String getEmail() {
        return email;
    }

    private void setEmail(String email) throws InvalidParameterException {
        if (!Validator.isValidEmail(email))
            throw new InvalidParameterException("");
        this.email = email;
    }

    /**
     * Advertising or not
     *
     * @return Advertising or not
     * @see #acceptAdvertising
     */
    public boolean isAcceptAdvertising() {
        return acceptAdvertising;
    }

    /**
     * Set the advertising
     *
     * @param acceptAdvertising The advertising consent
     * @see #acceptAdvertising
     */
    public void setAcceptAdvertising(boolean acceptAdvertising) {
        this.acceptAdvertising = acceptAdvertising;
    }

}

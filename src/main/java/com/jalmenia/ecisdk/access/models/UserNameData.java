package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Contains the username data needed
 */
public class UserNameData {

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
    public UserNameData(String email, boolean acceptAdvertising)
            throws InvalidParameterException {
        // The email is validated here and throws InvalidParameterException on failure. Its setter
        // is private, so this constructor is the only code path that assigns it.
        setEmail(email);
        this.acceptAdvertising = acceptAdvertising;
    }

    /**
     * For Gson: the email arrives unvalidated, and acceptAdvertising stays false when absent from
     * the JSON.
     */
    public UserNameData() { }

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

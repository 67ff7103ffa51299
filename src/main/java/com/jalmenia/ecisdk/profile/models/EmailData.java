/*
 * Gson fills both fields from the customer answer. Afterwards only the e-mail can be changed, and
 * only through a validated setter, while getTags returns the stored list object itself.
 */
package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * E-mail of the customer's "emails" relation. The one tagged both "default" and "username" is the
 * account's user name.
 */
public class EmailData {

    @SerializedName("email")
    private String email;

    @SerializedName("tags")
    private ArrayList<String> tags;

    public String getEmail() {
        return email;
    }

    /**
     * @param email The e-mail. Must be a valid e-mail address.
     * @throws InvalidParameterException If it is not; the previous e-mail stays in place.
     */
    public void setEmail(String email) throws InvalidParameterException {
        // Validation runs before the assignment, so a rejected value never reaches the field.
        if (!Validator.isValidEmail(email))
            throw new InvalidParameterException("");
        this.email = email;
    }

    public ArrayList<String> getTags() {
        return tags;
    }
}

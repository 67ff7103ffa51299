/*
 * Wraps one email address for an update request and accepts it only if Validator.isValidEmail
 * passes.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

/**
 * Data object to update an email
 */
@SuppressWarnings("unused")
public class UpdateEmailRequest {
    @SerializedName("email")
    private String email;

    public UpdateEmailRequest(String email) throws InvalidParameterException {
        setEmail(email);
    }

    public String getEmail() {
        return email;
    }

    /**
     * The constructor uses this setter too, so construction throws on a rejected address. A later
     * failed call keeps the old value and throws InvalidParameterException.
     */
    public void setEmail(String email) throws InvalidParameterException {
        if (!Validator.isValidEmail(email))
            throw new InvalidParameterException("");
        this.email = email;
    }
}

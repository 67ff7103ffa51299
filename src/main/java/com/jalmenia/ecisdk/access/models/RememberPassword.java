/*
 * A Gson model with public fields set by the caller: the token object and the e-mail link object.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the remember password call: a SET_PASSWORD token and the link its e-mail carries.
 */
public class RememberPassword {

    @SerializedName("token")
    public Token token;

    @SerializedName("email")
    public EmailParameter email;
}

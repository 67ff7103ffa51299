/*
 * The same shape as the remember password body: public token and email fields, set by the caller
 * and sent under those keys.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the calls that send an activation e-mail again: the token's purpose and, for some
 * purposes, the link the e-mail carries (null otherwise).
 */
public class ResendEmailActivation {

    @SerializedName("token")
    public Token token;

    @SerializedName("email")
    public EmailParameter email;
}

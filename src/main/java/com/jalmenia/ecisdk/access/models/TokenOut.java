package com.jalmenia.ecisdk.access.models;

/**
 * Answer of the remember password service, which creates the token that the e-mail carries. Only
 * its success status is used, so no field is read from the body.
 */
public class TokenOut {
}

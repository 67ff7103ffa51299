package com.jalmenia.ecisdk.access.models;

/**
 * Answer of the resend activation service. Only its success status is used, so no field is read
 * from the body.
 */
public class ConfirmResponseNet {
}

package com.jalmenia.ecisdk.profile.errors;

/**
 * Error codes for updating a phone: the same statuses as SetPhoneErrorCodes.
 */
public class UpdatePhoneErrorCodes extends SetPhoneErrorCodes {
}

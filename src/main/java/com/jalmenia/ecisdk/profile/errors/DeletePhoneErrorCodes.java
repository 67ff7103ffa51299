package com.jalmenia.ecisdk.profile.errors;

/**
 * Error codes for deleting a phone: the same statuses as SetPhoneErrorCodes.
 */
public class DeletePhoneErrorCodes extends SetPhoneErrorCodes {
}

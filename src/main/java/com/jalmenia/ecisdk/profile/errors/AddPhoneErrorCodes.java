package com.jalmenia.ecisdk.profile.errors;

/**
 * Error codes for adding a phone: the same statuses as SetPhoneErrorCodes.
 */
public class AddPhoneErrorCodes extends SetPhoneErrorCodes {
}

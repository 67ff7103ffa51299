/*
 * Failure kinds of the remember-password call; the last four each match one HTTP status in
 * RememberPasswordErrorCodes.
 */
package com.jalmenia.ecisdk.access.errors;

/**
 * Collection of possible errors when asking for the e-mail to set a new password.
 */
public enum RememberPasswordErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    WRONG_PARAMETERS,
    EMAIL_NOT_EXIST,
    EMAIL_BLOCKED,
    EMAIL_LEGAL_BLOCK
}

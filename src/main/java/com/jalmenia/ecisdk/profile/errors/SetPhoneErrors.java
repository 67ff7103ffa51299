/*
 * Lists the seven failures a phone change can report. SetPhoneErrorCodes binds statuses to three
 * of them and leaves the last two unbound.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors a phone change (add, update or delete) passes to its failure callback. NOTHING_TO_DO
 * means the requested phone equals the stored one, and WRONG_INVOCATION that no phones were
 * loaded to compare with.
 */
public enum SetPhoneErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN,
    CLIENT_BLOCKED,
    LEGAL_BLOCK,
    NOTHING_TO_DO,
    WRONG_INVOCATION
}

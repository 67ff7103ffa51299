/*
 * Four outcomes; the last combines both pending actions, so a check for either one must also test
 * it.
 */
package com.jalmenia.ecisdk.access.models;

/**
 * State of the customer after a successful login: what, if anything, must be done before going on.
 */
public enum LoginStatus {
    SUCCESS,
    PASSWORD_UPDATE_NEEDED,
    GDPR_PENDING,
    GDRP_PENDING_AND_PASSWORD_UPDATE_NEEDED
}

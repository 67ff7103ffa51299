package com.jalmenia.ecisdk.access.models;

/**
 * All possible purposes of the login process with e-mail
 */
public enum Purposes {
    ACTIVATE_USER("ACTIVATE_USER"),
    RESET_LOGIN("RESET_LOGIN"),
    ACTIVATE_CHANGE_ADDRESS("ACTIVATE_CHANGE_ADDRESS"),
    SET_PASSWORD("SET_PASSWORD");

    /**
     * name() gives the same text each constant passes here.
     */
    Purposes(String s) {
    }
}

/*
 * A plain enum with no fields; only the constant names identify the country.
 */
package com.jalmenia.ecisdk.access.models;

/**
 * Country whose consents texts apply.
 */
public enum ConsentsLocation {
    ES,
    PT
}

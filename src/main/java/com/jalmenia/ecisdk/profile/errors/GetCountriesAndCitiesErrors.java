/*
 * Holds a single value, so the only reportable failure is a rejected token.
 */
package com.jalmenia.ecisdk.profile.errors;

/**
 * Errors of the countries and cities list.
 */
public enum GetCountriesAndCitiesErrors {
    INVALID_TOKEN
}

/*
 * Only three languages are offered, and each constant's lowercase name is itself the value sent.
 */
package com.jalmenia.ecisdk.profile.models.enums;

/**
 * Languages of the Redsys card page. The name is sent as the "locale" of the Redsys URL request.
 */
public enum RedsysLocale {
    en,
    es,
    pt
}

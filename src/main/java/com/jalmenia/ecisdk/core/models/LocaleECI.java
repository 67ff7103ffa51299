/*
 * The constants are lowercase, so name() yields es or pt directly for URLs and resource names.
 */
package com.jalmenia.ecisdk.core.models;

/**
 * Languages the SDK works in; the name is used in URLs and e-mail templates.
 */
public enum LocaleECI {
    es,
    pt
}

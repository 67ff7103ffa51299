/*
 * Its name() is the exact text sent in the source header.
 */
package com.jalmenia.ecisdk.core.models;

/**
 * The host app, sent by name in the "source" header of every call once ECISDK.setSourceValue
 * set it.
 */
public enum SourceECI {
    SUPERMARKET
}

/*
 * One call per tap, passing only the HTML and not the GDPRItem.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

/**
 * Hears the taps on the rows of the legal text list; gets the HTML of the tapped GDPRItem.
 */
public interface IGDPRViewHolderListener {

    void onViewHolderClick(String html);
}

/*
 * Separate hooks for cancelling and accepting the legal step, and one that passes up the HTML of a
 * tapped item.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

/**
 * Implemented by the activity hosting EciRegisterGDPRFragment to hear its buttons and the taps on
 * its legal texts.
 */
public interface IEciGDPRListener {

    void onCancelGDPRClick();

    void onAcceptGDPRClick();

    /**
     * @param html the text of the tapped legal item
     */
    void onGDPRDetailsClick(String html);
}

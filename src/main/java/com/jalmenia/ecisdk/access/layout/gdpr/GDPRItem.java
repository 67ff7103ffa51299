/*
 * Immutable pair of strings; the title labels the list row, and the HTML is what a tap on that row
 * hands to IGDPRViewHolderListener.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

/**
 * One legal text of the sign-up list: the title shown on its row and the HTML shown when it is
 * tapped.
 */
public class GDPRItem {

    private final String title;
    private final String html;

    public GDPRItem(String title, String html) {
        this.title = title;
        this.html = html;
    }

    public String getTitle() {
        return title;
    }

    public String getHtml() {
        return html;
    }
}

/*
 * Listener that a built WebView reports to about load progress, finished pages and intercepted
 * URLs.
 */
package com.jalmenia.ecisdk.core.callbacks;

/**
 * Told by a WebView built with WebViewBuilder how loading goes and when it reached one of the
 * intercepted URLs.
 */
public interface IWebViewCallback {

    /**
     * Progress of the current page load, as the WebView reports it.
     */
    void onProgresChanged(int progress);

    /**
     * Called with the URL whose load has finished.
     */
    void onFinishLoading(String url);

    /**
     * @param url          the URL the WebView was about to open, which it does not open
     * @param interceptUrl the intercepted URL it contains
     */
    void onExit(String url, String interceptUrl);
}

/*
 * A WebView that tells one listener when the user reaches the bottom of the content and another
 * when a page has loaded. Scroll changes test the scroll offset against the scaled content height,
 * and drawing covers pages too short to scroll at all. The constructors that take attributes
 * install a GDPRWebViewClient, which forwards page loads to the registered listener, and a chrome
 * client that logs console messages.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.core.layout.GDPRWebViewClient;

public class GDPRWebView extends WebView {

    /**
     * Both listeners stay null until their setters are called; each setter replaces the single
     * listener it holds.
     */
    private OnBottomScrollReachedListener onBottomScrollReachedListener = null;
    private OnPageLoadedListener onPageLoadedListener = null;

    public GDPRWebView(@NonNull Context context) {
        // Unlike the other constructors, this one does not call init, so no page-loaded forwarding
        // or console logging is set up.
        super(context);
    }

    public GDPRWebView(
            @NonNull Context context,
            @Nullable AttributeSet attrs
    ) {
        super(
                context,
                attrs
        );
        init();
    }

    public GDPRWebView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(
                context,
                attrs,
                defStyleAttr
        );
        init();
    }

    public GDPRWebView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(
                context,
                attrs,
                defStyleAttr,
                defStyleRes
        );
        init();
    }

    public GDPRWebView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            boolean privateBrowsing
    ) {
        super(
                context,
                attrs,
                defStyleAttr,
                privateBrowsing
        );
        init();
    }

    @Override
    protected void onScrollChanged(
            int l,
            int t,
            int oldl,
            int oldt
    ) {
        super.onScrollChanged(
                l,
                t,
                oldl,
                oldt
        );

        // The bottom counts as reached within a 20px margin of the scaled content height
        int scaledContentHeight = (int) Math.floor(this.getContentHeight() * this.getScale());
        // The listener fires once t is within 20px of the bottom. For example, content height 1000
        // at scale 2.0 gives 2000; with a view height of 800, bottom is reached once t is at least
        // 2000 - 800 - 20 = 1180. It fires again on every later scroll event past that point.
        boolean isBottomReached = t >= (scaledContentHeight - this.getHeight() - 20);

        if (isBottomReached) {
            if (onBottomScrollReachedListener != null) {
                onBottomScrollReachedListener.onBottomScrollReached();
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A loaded page that fits in the view can't be scrolled, so its bottom is reached as it
        // is drawn.
        if (getContentHeight() > 0 && !canScrollVertically(1) && onBottomScrollReachedListener != null) {
            onBottomScrollReachedListener.onBottomScrollReached();
        }
    }

    private void init() {
        // A later setWebViewClient call replaces this client, after which onPageLoadedListener is
        // no longer reached through it.
        this.setWebViewClient(
                new GDPRWebViewClient(
                        getContext(),
                        new GDPRWebViewClient.OnPageLoadedListener() {
                            @Override
                            public void onPageLoaded() {
                                if (onPageLoadedListener != null) {
                                    onPageLoadedListener.onPageLoaded();
                                }
                            }
                        }
                )
        );

        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.d(
                        "WebViewLogs",
                        cm.message()
                );
                // Returning true marks the console message as handled, so it is only logged here
                // under the WebViewLogs tag.
                return true;
            }
        });
    }

    public interface OnBottomScrollReachedListener {
        void onBottomScrollReached();
    }

    public void setOnBottomScrollReachedListener(OnBottomScrollReachedListener listener) {
        this.onBottomScrollReachedListener = listener;
    }

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }

    public void setOnPageLoadedListener(OnPageLoadedListener listener) {
        this.onPageLoadedListener = listener;
    }
}

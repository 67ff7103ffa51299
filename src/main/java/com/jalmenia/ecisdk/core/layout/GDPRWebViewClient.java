/*
 * Handles link clicks inside a WebView. Mailto links open an email app, links matching the
 * platform's web URL pattern open in an external browser, and everything else loads in the same
 * WebView. When a page finishes loading, a listener is notified. Both overrides return true, so
 * the WebView never follows a link on its own.
 */
package com.jalmenia.ecisdk.core.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class GDPRWebViewClient extends WebViewClient {

    private static final String MAILTO_URL = "mailto";

    /**
     * Held weakly so the client does not keep the context alive. Once it is collected, mailto
     * links are swallowed without opening anything.
     */
    private final WeakReference<Context> activityWeakReference;
    private final OnPageLoadedListener onPageLoadedListener;

    public GDPRWebViewClient(Context activity, OnPageLoadedListener onPageLoadedListener) {
        activityWeakReference = new WeakReference<>(activity);
        this.onPageLoadedListener = onPageLoadedListener;
    }

    /**
     * The request-based overload is called on API 24 and above; older versions call the String
     * overload below.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Compares only the scheme, so "MAILTO:" in another case does not match here.
        if (request.getUrl().getScheme().equals(MAILTO_URL)) {
            Context context = activityWeakReference.get();
            if (context != null) {
                context.startActivity(newEmailIntent(MailTo.parse(request.getUrl().toString()).getTo()));
                // The WebView reloads its current page after handing the address to the email app.
                view.reload();
                return true;
            }
        } else {
            String urlToCheck = request.getUrl().toString();
            // Only full web URLs go to the external browser; other strings, such as relative or
            // custom-scheme links, stay in this WebView.
            boolean matches = Patterns.WEB_URL.matcher(urlToCheck).matches();
            if (matches) {
                launchWebInBrowser(request.getUrl().toString(), view.getContext());
            } else {
                view.loadUrl(request.getUrl().toString());
            }
        }
        // Reached with a collected context for mailto links too, so the click is consumed without
        // loading.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A plain prefix test on the whole string, unlike the scheme check in the other overload.
        if (url.startsWith(MAILTO_URL)) {
            Context context = activityWeakReference.get();
            if (context != null) {
                context.startActivity(newEmailIntent(MailTo.parse(url).getTo()));
                view.reload();
                return true;
            }
        } else {
            boolean matches = Patterns.WEB_URL.matcher(url).matches();
            if (matches) {
                launchWebInBrowser(url, view.getContext());
            } else {
                view.loadUrl(url);
            }
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Called on every finished page, so the listener passed to the constructor must be
        // non-null.
        onPageLoadedListener.onPageLoaded();
    }

    private Intent newEmailIntent(String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // Rebuilds a mailto URI holding only the recipient; ACTION_SENDTO with it targets email
        // apps.
        intent.setData(Uri.parse("mailto:" + address));
        return intent;
    }

    private void launchWebInBrowser(String url, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }
}

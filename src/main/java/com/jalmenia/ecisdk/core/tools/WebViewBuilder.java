package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds a JavaScript-enabled WebView that loads a URL by GET, or by POST when form data is set,
 * and reports progress, page finish and intercepted URLs to the callback.
 */
public class WebViewBuilder {

    private Context context;
    private String url;
    /**
     * Stays GET unless setFormData is called; that setter is the only place the mode changes.
     */
    private WebViewMode webViewMode = WebViewMode.GET;
    private Map<String, String> formData;
    private List<String> interceptUrls = new ArrayList<>();
    private IWebViewCallback webViewCallback;

    public enum WebViewMode {
        GET, POST
    }

    /**
     * Constructor where we set the context that will be used as container and a URL
     * This will be initialized in GET mode, but it can be changed
     */
    public WebViewBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * By setting this form data, we change automatically the mode to POST automatically
     */
    public WebViewBuilder setFormData(Map<String, String> formData){
        this.formData = formData;
        // Calling this switches build() to postUrl, even when the map is empty; an empty map posts
        // an empty body.
        webViewMode = WebViewMode.POST;
        return this;
    }

    /**
     * Adds a URL to the list used in order to intercept the normal flow of the WebView
     */
    public WebViewBuilder setInterceptUrl(String url){
        // Entries are matched by substring in insertion order, so the first entry contained in a
        // URL is the one reported to onExit.
        interceptUrls.add(url);
        return this;
    }

    public WebViewBuilder setWebViewCallback(IWebViewCallback webViewCallback){
        this.webViewCallback = webViewCallback;

        return this;
    }

    public WebView build() {
        final WebView webView = new WebView(context);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if(webViewCallback != null){
                    webViewCallback.onProgresChanged(newProgress);
                }
            }
        });

        // Both clients are set before loading starts, so the first navigation already passes
        // through them.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if(webViewCallback != null){
                    webViewCallback.onFinishLoading(url);
                }

                super.onPageFinished(view, url);
            }

            // The String overload serves older API levels and the WebResourceRequest one newer
            // ones; both route to interceptUrl so matching is the same everywhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return interceptUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return interceptUrl(request.getUrl().toString());
            }
        });

        switch (webViewMode) {
            case GET:
                webView.loadUrl(url);
            break;
            case POST:
                try {
                    // Keys go in as given and values are URL-encoded as UTF-8, joined with "&" and
                    // no trailing separator; {a="x y", b="1"} gives "a=x+y&b=1", with pair order
                    // following the map's iteration order.
                    String formDataString = "";
                    int counter = 0;
                    for (Map.Entry<String, String> formDataEntry : formData.entrySet()) {
                        formDataString += formDataEntry.getKey() + "=" + URLEncoder.encode(formDataEntry.getValue(), "UTF-8");
                        counter++;
                        if (counter < formData.size()) formDataString += "&";
                    }
                    webView.postUrl(url, formDataString.getBytes());
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                }
            break;
        }

        return webView;
    }

    /**
     * Check if a given URL is being used to block the WebView and notify the listener about that
     * @param url URL to be checked
     * @return true if it blocks the WebView or false otherwise
     */
    private boolean interceptUrl(String url){
        for(String intUrl : interceptUrls){
            if(url.contains(intUrl)) {
                if(webViewCallback != null){
                    webViewCallback.onExit(url, intUrl);
                }
                return true;
            }
        }
        return false;
    }
}

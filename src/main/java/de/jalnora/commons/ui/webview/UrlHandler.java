package de.jalnora.commons.ui.webview;

import android.webkit.WebView;

/**
 * Strategy for a URL the WebView is about to open; the method docs say how results combine.
 */
public interface UrlHandler {
    
    /**
     * Try to handle the given URL. Return true if handled, false if not (other UrlHandlers might handle it)
     */
    boolean handleUrl(WebView view, String url);
    
    /**
     * Returns true if, in case of a successful handling, the page for the given URL should be loaded into the WebView.
     * Return false if no URL should be loaded. Attention: Handling does depend on the applicability of the handler to
     * the given URL.
     */
    boolean opensPageInWebView();
}

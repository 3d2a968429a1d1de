/*
 * Configures a WebView with a transparent background, JavaScript enabled and its own
 * WebViewClient, and loads one root content: an HTML string, a URL, or plain text wrapped in a pre
 * block. rootPageShowing records whether the root content is on screen; goBack uses it to either
 * raise the dismiss event or return to the root page. Link requests pass through the UrlHandler
 * array first, and only links no handler claims are loaded in the WebView. Page start, finish,
 * error and dismiss are reported as named events through one EventDispatcher to the registered
 * handlers.
 */
package de.jalnora.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.webview.UrlHandler;

import java.util.Map;

/**
 * Kapselt Konfiguration, Laden und Navigation eines WebViews.
 */
public class WebViewHandler {

    /**
     * Encoding fuer die geladenen HTML-Daten
     */
    public static final String ENCODING = "UTF-8";
    
    /**
     * Javascript "injector"
     */
    public static final String JAVASCRIPT_INJECT_URI_TEMPLATE = "javascript:(function(){%s}())";
    public static final String ANDROID_ASSET_URI = "file:///android_asset/";

    private static final String FAKE_URL = "http://blub.de";
    public static final String DISMISS_EVENT = "DISMISS_EVENT";
    public static final String PAGE_FINISHED_EVENT = "PAGE_FINISHED_EVENT";
    public static final String PAGE_ERROR_EVENT = "PAGE_ERROR_EVENT";
    /**
     * Private name, but handlers for it can still be added through addPageLoadStartedHandler.
     */
    private static final String PAGE_LOAD_STARTED = "PAGE_LOAD_STARTED";

    private EventDispatcher eventDispatcher;

    /**
     * Never null: an empty array by default and when set to null, so handleUrlLoading can iterate
     * without a check.
     */
    private UrlHandler[] urlHandlers;
    private String htmlText;
    private String url;
    private String text;
    private WebView webView;

    /**
     * Set by loadRootPage and cleared when a link is loaded in the WebView.
     */
    private boolean rootPageShowing;
    /**
     * May stay null; these headers are passed only when the root URL is loaded.
     */
    private Map<String, String> additionalHttpHeaders;


    public WebViewHandler() {
        eventDispatcher = new EventDispatcher();
        rootPageShowing = false;
        urlHandlers = new UrlHandler[0];
    }

    /**
     * Loading starts here if content was already set, because loadRootPage does nothing while
     * webView is null.
     */
    public void setWebView(WebView webView) {
        this.webView = webView;
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        CustomWebViewClient webViewClient = new CustomWebViewClient();
        webView.setWebViewClient(webViewClient);
        loadRootPage();
    }
    
    /**
     * Each content setter clears the other two fields and reloads at once if a WebView is
     * attached.
     */
    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        this.url = null;
        this.text = null;
        loadRootPage();
    }

    public void setUrl(String url) {
        this.url = url;
        this.htmlText = null;
        this.text = null;
        loadRootPage();
    }
    
    public void setText(String text) {
        this.text = text;
        this.htmlText = null;
        this.url = null;
        loadRootPage();
    }

    /**
     * Fuegt einen Handler zum dissmiss hinzu
     *
     * @param handler
     */
    public void addDismissHandler(EventHandler handler) {
        eventDispatcher.addEventHandler(DISMISS_EVENT, handler);
    }

    /**
     * Fuegt einen handler zum 'Seite vollstaendig geladen' hinzu
     *
     * @param handler
     */
    public void addLoadPageFinishedHandler(EventHandler handler) {
        eventDispatcher.addEventHandler(PAGE_FINISHED_EVENT, handler);
    }

    /**
     * Fuegt einen handler zum 'Seite konnte nicht geladen werden' hinzu
     *
     * @param handler
     */
    public void addLoadPageFailedHandler(EventHandler handler) {
        eventDispatcher.addEventHandler(PAGE_ERROR_EVENT, handler);
    }

    /**
     * Fuegt einen handler zum 'Es wird versucht einen neuen Seite zu laden' hinzu
     *
     * @param handler
     */
    public void addPageLoadStartedHandler(EventHandler handler) {
        eventDispatcher.addEventHandler(PAGE_LOAD_STARTED, handler);
    }

    /**
     * Entfernt alle handler fuer die verschiedenen events
     */
    public void removeAllHandlers() {
        eventDispatcher.clearHandlers();
    }

    /**
     * Setter fuer die zu verwendenden urlhandler
     *
     * @param urlHandlers
     */
    public void setUrlHandlers(UrlHandler... urlHandlers) {
        if (urlHandlers == null) {
            this.urlHandlers = new UrlHandler[0];
        } else {
            this.urlHandlers = urlHandlers;
        }
    }

    /**
     * Verarbeitet "back": schliesst auf der Startseite, laedt sonst die Startseite neu oder geht zurueck.
     *
     * @return immer true
     */
    public boolean goBack() {
        // Every branch consumes the key. On the root page the dismiss event fires; with back
        // history the root page is loaded again rather than stepping back one page; with no
        // history the dismiss event fires.
        boolean consumed = true;
        if (rootPageShowing) {
            dispatchDismissEvent();
        } else if (webView.canGoBackOrForward(-1)) {
            loadRootPage();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            dispatchDismissEvent();
        }
        return consumed;
    }

    /**
     * Setzt zusaetzliche HTTP Header für die anzuzeigende URL.
     *
     * @param additionalHttpHeaders
     */
    public final void setAdditionalUrlHttpHeaders(Map<String, String> additionalHttpHeaders) {
        this.additionalHttpHeaders = additionalHttpHeaders;
    }

    public final void injectJavaScript(String javaScriptCode) {
        // Puts the code into the template, so "alert(1)" becomes
        // "javascript:(function(){alert(1)}())", and runs it in the current page; a WebView must
        // be set.
        String jsUri = String.format(JAVASCRIPT_INJECT_URI_TEMPLATE, javaScriptCode);
        webView.loadUrl(jsUri);
    }

    protected boolean handleUrlLoading(String targetLink) {
        for (UrlHandler handler : urlHandlers) {
            // The first handler that accepts the link wins. A handler with opensPageInWebView
            // false leaves rootPageShowing as it was, and one that returns true clears it.
            if (handler.handleUrl(webView, targetLink)) {
                rootPageShowing = !handler.opensPageInWebView() && rootPageShowing;
                return true;
            }
        }
        // The extra headers go only with the root URL itself; other links load without them.
        if (targetLink.equals(url)) {
            webView.loadUrl(targetLink, additionalHttpHeaders);
        } else {
            webView.loadUrl(targetLink);
        }
        rootPageShowing = false;
        // Returning true tells the WebView the load was taken over here, so the WebView does not
        // follow the link itself.
        return true;
    }
    
    private void loadRootPage() {
        if (webView == null) {
            return;
        }
        if (!Strings.isEmpty(htmlText)) {
            // HTML gets a null base URL, while plain text below gets FAKE_URL as its base.
            webView.loadDataWithBaseURL(null, htmlText, "text/html", ENCODING, null);
        } else if (!Strings.isEmpty(url)) {
            webView.loadUrl(url, additionalHttpHeaders);
        } else if (!Strings.isEmpty(text)) {
            // The pre block keeps the line breaks and spacing of the text.
            String wrappedText = "<pre>" + text + "</pre>";
            webView.loadDataWithBaseURL(FAKE_URL, wrappedText, "text/html", ENCODING, null);
        }
        // Set even when all three sources are empty and nothing loads.
        rootPageShowing = true;
    }

    private void dispatchDismissEvent() {
        eventDispatcher.dispatchEvent(DISMISS_EVENT);
    }
    
    private class CustomWebViewClient
        extends WebViewClient
    {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation request from the page goes through handleUrlLoading.
            return handleUrlLoading(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Handlers receive no data with these events, only the event name.
            eventDispatcher.dispatchEvent(PAGE_LOAD_STARTED);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            eventDispatcher.dispatchEvent(PAGE_FINISHED_EVENT);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            eventDispatcher.dispatchEvent(PAGE_ERROR_EVENT);
        }

    }
}

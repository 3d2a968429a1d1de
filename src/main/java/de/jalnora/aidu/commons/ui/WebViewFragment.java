/*
 * Shows HTML content in a WebView through a WebViewHandler. initWebView connects the handler to
 * the view and registers load listeners, and loadContent wraps the subclass's getContent() in a
 * minimal UTF-8 page for the handler to display. When a page finishes loading, the progress bar is
 * hidden and the view fades in. Anchor requests that arrive before that point are kept in
 * scheduledAnchor and replayed by the finish handler, so goToAnchor and that handler share
 * isFinished and scheduledAnchor. webViewHandler and wvContent must be assigned before initWebView
 * runs.
 */
package de.jalnora.aidu.commons.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import de.jalnora.aidu.R;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.WebViewHandler;
import de.jalnora.commons.ui.webview.UrlHandler;

/**
 * Abstract {@link BaseFragment}, that provides a WebView for HTML content.
 */
@SuppressLint("SetJavaScriptEnabled")
public abstract class WebViewFragment extends BaseFragment {

    /**
     * HTML_PRE and HTML_POST wrap the fragment from getContent() into a whole document that
     * declares UTF-8.
     */
    private static final String HTML_PRE = "<html><head><meta charset=\"utf-8\"></head><body>";

    private static final String HTML_POST = "</body></html>";

	/**
	 * Fade-in time in milliseconds that showWebView uses when animated is true.
	 */
	private static final int FADE_DURATION = 600;

	protected WebViewHandler webViewHandler;

	protected ProgressBar pbLoadIndicator;

	protected WebView wvContent;

	private String scheduledAnchor = null;
	/**
	 * The load-finished handler sets this to true, and nothing here resets it; until then
	 * goToAnchor only stores the anchor.
	 */
	protected boolean isFinished = false;

	@Override
	public void onStop() {
		super.onStop();
		webViewHandler.removeAllHandlers();
	}

    @Override
    public void onDetach() {
        super.onDetach();
        
        if (wvContent != null) {
            // After destroy the WebView must not be used again, so the field is cleared with it.
            wvContent.destroy();
            wvContent = null;
        }
        webViewHandler = null;
    }

    public boolean onBackPressed() {
		// Returns true when the WebView's own history consumed the back press, and false so the
		// caller handles it.
		if (wvContent.canGoBack()) {
			wvContent.goBack();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Initializes the {@link WebView}'s properties, such as the
	 * {@link EventHandler}s for page load failed and finished, and
	 * sets some setting, such as whether JavaScript is enabled or disabled.
	 * 
	 */
	protected void initWebView() {
		// set and init web view handler
		webViewHandler.setWebView(wvContent);
		// These run on every finished or failed load that webViewHandler reports, not only the
		// first.
		addPageLoadFinishedHandler(new OnPageLoadFinishedHandler());
		addPageLoadFailedHandler(new OnPageLoadFailedHandler());

		wvContent.setWebChromeClient(new WebChromeClient());

		wvContent.getSettings().setJavaScriptEnabled(true);
	}

	public void setUrlHandlers(UrlHandler... handler) {
		webViewHandler.setUrlHandlers(handler);
	}

	protected void loadContent() {
        // For example, getContent() returning "<p>Hi</p>" yields "<html><head><meta
        // charset=\"utf-8\"></head><body><p>Hi</p></body></html>".
        String html = HTML_PRE + getContent() + HTML_POST;
        webViewHandler.setHtmlText(html);
	}

	protected abstract String getContent();

	protected void goToAnchor(String scheduledAnchor) {
		if (isFinished) {
			// escape the anchor so it stays inside the JavaScript string literal
			String anchor = scheduledAnchor == null ? null
					: scheduledAnchor.replace("\\", "\\\\").replace("'", "\\'");
			// Backslashes are doubled before quotes are escaped, so the backslashes added for
			// quotes are not doubled again; a'b becomes a\'b inside the literal.
			wvContent.evaluateJavascript("window.location.hash='" + anchor
                    + "'", null);

			return;
		}

		// Only the latest request is kept, so a second call before loading finishes replaces the
		// first anchor.
		this.scheduledAnchor = scheduledAnchor; // schedule
	}

	protected void addPageLoadStartedHandler(EventHandler handler) {
		webViewHandler.addPageLoadStartedHandler(handler);
	}

	protected void addPageLoadFinishedHandler(EventHandler handler) {
		webViewHandler.addLoadPageFinishedHandler(handler);
	}

	protected void addPageLoadFailedHandler(EventHandler handler) {
		webViewHandler.addLoadPageFailedHandler(handler);
	}

    private void showWebView(boolean animated) {
        pbLoadIndicator.setVisibility(View.GONE);
        
        // With duration 0 the alpha jumps straight to 1.0 from its current value.
        int fadeDuration = (animated) ? FADE_DURATION : 0;
        wvContent.animate().setDuration(fadeDuration).alpha(1.0f);
    }

	private class OnPageLoadFinishedHandler implements EventHandler {

		@Override
		public void handleEvent(Object params) {
			isFinished = true;
			showWebView(true);
			// isFinished is already true here, so goToAnchor applies the anchor at once, and
			// clearing it stops later loads from jumping again.
			if (scheduledAnchor != null) {
				goToAnchor(scheduledAnchor);
				scheduledAnchor = null;
			}
		}
	}

	private class OnPageLoadFailedHandler implements EventHandler {

		@Override
		public void handleEvent(Object params) {
			showError(R.string.general_error);
		}
	}
}

/*
 * Base for handlers that claim every URL starting with a fixed scheme prefix and hand it to an
 * outside app; subclasses only build the intent. A matched URL returns true even when no activity
 * can take the intent, in which case nothing is launched.
 */
package de.jalnora.commons.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import de.jalnora.commons.android.Intents;

public abstract class SchemeSpecificUriHandler implements UrlHandler {
    
    private String scheme;
    
    public SchemeSpecificUriHandler(String scheme) {
        this.scheme = scheme;
    }
    
    @Override
    public boolean handleUrl(WebView view, String url) {
        // Case-sensitive prefix match: "mailto:a@b" matches "mailto:", but "MAILTO:a@b" does not.
        if (url != null && url.startsWith(scheme)) {
            startActivityForUrl(url, view.getContext());
            return true;
        }
        return false;
    }
    
    private void startActivityForUrl(String url, Context context) {
        Intent intent = getIntent(url);
        if (Intents.isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }
    
    protected abstract Intent getIntent(String uri);
    
    @Override
    public boolean opensPageInWebView() {
        return false;
    }
}

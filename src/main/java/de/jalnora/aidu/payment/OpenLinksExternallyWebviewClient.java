package de.jalnora.aidu.payment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.jalnora.aidu.logging.AiduLogger;

public class OpenLinksExternallyWebviewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AiduLogger.logException(e);
        }
        // Returning true keeps the WebView from loading any link itself, so every URL goes to an
        // external app. A link that no app handles is logged and left.
        return true;
    }
}

package de.jalnora.aidu.payment;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class OpenLinksExternallyWebviewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        view.getContext().startActivity(intent);
        // Returning true keeps the WebView from loading any link itself, so every URL goes to an
        // external app. If no app handles the intent, startActivity throws.
        return true;
    }
}

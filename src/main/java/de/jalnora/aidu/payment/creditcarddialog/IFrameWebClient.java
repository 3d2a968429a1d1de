/*
 * WebViewClient for the card entry dialog that reports to the default EventBus: each intercepted
 * URL with a query parameter becomes an IFrameStatusEvent, and every finished page load becomes an
 * IFramePageLoadFinishedEvent.
 */
package de.jalnora.aidu.payment.creditcarddialog;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.jalnora.aidu.payment.creditcarddialog.events.IFramePageLoadFinishedEvent;
import de.jalnora.aidu.payment.creditcarddialog.events.IFrameStatusEvent;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class IFrameWebClient extends WebViewClient {

    private final EventBus eventBus = EventBus.getDefault();

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final IFrameStatusEvent iFrameStatusEvent = extractIFrameEvent(url);
        if (iFrameStatusEvent != null) {
            eventBus.post(iFrameStatusEvent);
        }
        // Returning true means the WebView never loads an intercepted URL itself; the URL serves
        // only as a signal.
        return true;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        eventBus.post(new IFramePageLoadFinishedEvent());
    }

    @Nullable
    private IFrameStatusEvent extractIFrameEvent(@NonNull final String url) {
        final Set<String> queryParams = Uri.parse(url).getQueryParameterNames();
        if (queryParams.isEmpty()) {
            return null;
        }

        final String[] paramArray = queryParams.toArray(new String[queryParams.size()]);
        // The event is the first query parameter name, not its value: a URL ending in
        // "?up-iframe-submitted" yields the event "up-iframe-submitted".
        final String iFrameParam = paramArray[0];
        return new IFrameStatusEvent(iFrameParam);
    }
}

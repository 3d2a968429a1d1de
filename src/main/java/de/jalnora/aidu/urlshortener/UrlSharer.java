/*
 * Shortens a URL through AiduUrlShortener and shares the short link as plain text with an
 * ACTION_SEND intent. The last short URL and the URL it came from are cached, so sharing the same
 * URL again skips the shortening request. Outcomes go to handlers registered for FETCH_SUCCESS or
 * FETCH_FAILED on a private EventDispatcher. Calling cancel with a share URL suppresses the next
 * successful share of that URL, including its success event.
 */
package de.jalnora.aidu.urlshortener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

import java.util.HashSet;

public class UrlSharer {
    public static final String FETCH_SUCCESS = "FETCH_SUCCESS";
    public static final String FETCH_FAILED = "FETCH_FAILED";

    private final int RESULT_SUCCESS = 0;
    private final int RESULT_FAILED = -1;

    private String shortUrl;
    private String shareUrl;
    private HashSet<String> cancelledUrls;
    private EventDispatcher dispatcher;

    public UrlSharer() {
        cancelledUrls = new HashSet<>();
        dispatcher = new EventDispatcher();
    }

    public void shareUrl(final Activity activity, final String newShareUrl, final String subject) {
        // The cache is used only when a short URL exists and the requested URL equals the one it
        // was made from. newShareUrl must be non-null because equals is called on it.
        if (!TextUtils.isEmpty(shortUrl) && newShareUrl.equals(shareUrl)) {
            startShareIntentIfNotCanceled(activity, newShareUrl, subject);
        } else {
            AiduUrlShortener.createShortUrl(newShareUrl, new LinkShortenerListener() {

                @Override public void onSuccess(String url) {
                    // The cache is updated even when the share is then cancelled, so a later call
                    // with the same URL takes the fast path.
                    shortUrl = url;
                    shareUrl = newShareUrl;
                    startShareIntentIfNotCanceled(activity, newShareUrl, subject);
                }

                // The failure path does not check cancellations, so FETCH_FAILED is sent even for
                // a cancelled URL and its mark stays in the set.
                @Override public void onFailure() {
                    dispatchResult(RESULT_FAILED);
                }

            });
        }
    }

    private void startShareIntentIfNotCanceled(Activity activity, final String newShareUrl, final String subject) {
        if (!isShorteningCancelled(newShareUrl)) {
            dispatchResult(RESULT_SUCCESS);
            share(activity, shortUrl, subject);
        }
    }

    public void cancel(String requestId) {
        // A cancel matches only if requestId equals the newShareUrl given to shareUrl, because
        // that is the key checked before sharing.
        cancelledUrls.add(requestId);
    }

    public void setUrlShortenedHandler(EventHandler eventHandler) {
        dispatcher.setEventHandler(FETCH_SUCCESS, eventHandler);
    }

    public void setUrlShorteningFailedHandler(EventHandler eventHandler) {
        dispatcher.setEventHandler(FETCH_FAILED, eventHandler);
    }

    public void removeHandlers() {
        dispatcher.removeHandlersByType(FETCH_SUCCESS);
        dispatcher.removeHandlersByType(FETCH_FAILED);
    }

    void share(Activity activity, String shortUrl, String subject) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shortUrl);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        activity.startActivity(intent);
    }

    void dispatchResult(int result) {
        // Any value other than RESULT_SUCCESS (0) is sent as FETCH_FAILED, and the int itself is
        // the event payload.
        boolean success = result == RESULT_SUCCESS;
        dispatcher.dispatchEvent(success ? FETCH_SUCCESS : FETCH_FAILED, result);
    }

    private boolean isShorteningCancelled(String requestId) {
        // remove returns true only if the key was present, so one cancel consumes one later share
        // of that URL.
        return cancelledUrls.remove(requestId);
    }

}

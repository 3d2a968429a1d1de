/*
 * Turns a long URL into a Firebase short dynamic link, opens the system share chooser with it and
 * reports the outcome to registered event handlers. shareUrl reuses the short link cached in
 * shortUrl and shareUrl when the same long URL is shared again. Otherwise it requests a new link
 * asynchronously and updates that cache when the request succeeds. startShareIntentIfNotCanceled
 * then decides whether to report success and launch the share intent. cancel marks a URL so the
 * next completion for it is dropped, and handlers registered under FETCH_SUCCESS or FETCH_FAILED
 * receive the integer result through the dispatcher.
 */
package de.jalnora.commons.apis.urlshortener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

import java.util.HashSet;

public class UrlSharer {

    public static final String DOMAIN_URI_AIDU_PREFIX = "https://links.example";
    public static final String FETCH_SUCCESS = "FETCH_SUCCESS";
    public static final String FETCH_FAILED = "FETCH_FAILED";

    private final int RESULT_SUCCESS = 0;
    private final int RESULT_FAILED = -1;

    /**
     * URLs whose pending share should be skipped; each mark is consumed by the first
     * isShorteningCancelled check for that URL.
     */
    private HashSet<String> cancelledUrls = new HashSet<>();
    private EventDispatcher dispatcher = new EventDispatcher();

    /**
     * Last short link produced and the long URL it was built from; together they form a one-entry
     * cache checked at the start of shareUrl.
     */
    private String shortUrl;
    private String shareUrl;

    /**
     * Generates a FirebaseLink and opens the app selection dialog with the link.
     *
     * @param url long URL to be shortened
     */
    public void shareUrl(final Activity activity, final String url, final String shareSubject) {

        // A cache hit needs both a short link and an exact match with the long URL it was made
        // for; sharing the same URL twice skips the network request the second time.
        if (!TextUtils.isEmpty(shortUrl) && url.equals(shareUrl)) {
            startShareIntentIfNotCanceled(activity, url, shareSubject);
        } else {
            // Asynchronous request; on failure only FETCH_FAILED is dispatched, the cache is left
            // as it was and no share dialog opens.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(url))
                    .setDomainUriPrefix(DOMAIN_URI_AIDU_PREFIX)
                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder()
                                    .build())
                    .buildShortDynamicLink()
                    .addOnSuccessListener(
                            shortDynamicLink -> {
                                // The cache is written before the cancel check, so a cancelled
                                // request still leaves its link reusable for the next share of
                                // that URL.
                                shortUrl = shortDynamicLink.getShortLink().toString();
                                shareUrl = url;
                                startShareIntentIfNotCanceled(activity, url, shareSubject);
                            })
                    .addOnFailureListener(e -> dispatchResult(RESULT_FAILED));
        }

    }

    private void startShareIntentIfNotCanceled(final Activity activity, final String url, final String shareSubject) {
        // A cancelled URL gets neither the success event nor the share dialog, and its cancel mark
        // is removed by this check.
        if (!isShorteningCancelled(url)) {
            dispatchResult(RESULT_SUCCESS);
            // Shares the cached short link rather than the long url argument.
            share(activity, shortUrl, shareSubject);
        }
    }

    /**
     * The given URL will be cancelled
     *
     * @param url - the url that will be cancelled
     */
    public void cancel(final String url) {
        // Adding the same URL twice still leaves a single mark, which one completion consumes.
        cancelledUrls.add(url);
    }
    /**
     * Sets given handler for success callback.
     */
    public void setUrlShortenedHandler(EventHandler handler) {
        dispatcher.setEventHandler(UrlSharer.FETCH_SUCCESS, handler);
    }

    /**
     * Sets given handler for error callback.
     */
    public void setUrlShorteningFailedHandler(EventHandler handler) {
        dispatcher.setEventHandler(UrlSharer.FETCH_FAILED, handler);
    }

    /**
     * Removes all previously set handlers
     */
    public void removeHandlers() {
        dispatcher.removeHandlersByType(UrlSharer.FETCH_SUCCESS);
        dispatcher.removeHandlersByType(UrlSharer.FETCH_FAILED);
    }

    void share(final Activity activity, final String url, final String shareSubject) {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        // NEW_TASK combined with MULTIPLE_TASK starts the chooser target in a separate task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        activity.startActivity(intent);
    }

    void dispatchResult(final int result) {
        // Result 0 (RESULT_SUCCESS) maps to FETCH_SUCCESS and any other value, such as -1, to
        // FETCH_FAILED; the integer itself is passed as the event payload.
        boolean success = 0 == result;
        dispatcher.dispatchEvent(success ? FETCH_SUCCESS : FETCH_FAILED, result);
    }

    private boolean isShorteningCancelled(final String url) {
        // Returns true and clears the mark in one step, so one cancel applies to one completion
        // only.
        return cancelledUrls.remove(url);
    }
}

package de.jalnora.aidu.commons.deeplinking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.offers.webservice.OffersSortingOptionRewrite;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.commons.android.Intents;
import de.jalnora.commons.lifecycle.LifeCycleDelegate;
import de.jalnora.commons.util.Uris;

/**
 * Handles the deep link intents of its activity and updates the search params from them.
 */
public class DeepLinkHandler extends LifeCycleDelegate {

    /**
     * Tag for the last uri that has already been processed.
     */
    private static final String BUNDLE_KEY_LAST_URI = "KEY_LAST_URI";

    protected IntentToSearchParameterConverter intentConverter;

    protected AiduTracker tracker;

    /**
     * This Uri is needed in order to recognize and omit multiple processing of same Uris.
     */
    private Uri lastUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the bundle is null, so lastUri stays null and the first intent always
        // passes the repeat check.
        if (savedInstanceState != null) {
            lastUri = savedInstanceState.getParcelable(BUNDLE_KEY_LAST_URI);
        }

        // Routes the launch intent through onNewIntent, so it gets the same rewrite, tracking and
        // repeat check as later intents.
        onNewIntent(getActivity().getIntent());
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable(BUNDLE_KEY_LAST_URI, lastUri);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Intent rewrittenIntent = new OffersSortingOptionRewrite(intent).getPriceRewrittenIntent();

        // Track if the price sorting parameter of the intent was rewritten.
        if (!intent.equals(rewrittenIntent)) {
            // Tracks the data URI of the intent as received, before the rewrite.
            trackSortingParameterUpdate(intent.getData());
        }
        // We need to keep an eye on the Uri that has been processed in order to
        // recognize and skip multiple processing of the Uri.
        Uri currentDeepLinkUri = Intents.extractDeepLinkUri(rewrittenIntent);
        // An empty or repeated URI is skipped only once a link was handled. On recreation the
        // restored lastUri equals the relaunched intent's URI, so the same link is not applied
        // twice.
        if (lastUri != null && (Uri.EMPTY.equals(currentDeepLinkUri) || Uris.equals(currentDeepLinkUri, lastUri))) {
            return;
        }

        tracker.trackIfStartedByDeepLink(getActivity().getClass(), currentDeepLinkUri);

        intentConverter.updateSearchParamsFromIntent(rewrittenIntent);

        // Set only after a successful pass, so skipped intents leave it unchanged.
        lastUri = currentDeepLinkUri;
    }

    private void trackSortingParameterUpdate(Uri uri) {
        tracker.trackSortingParameterUpdateInDeeplink(getActivity(), SortingCriterion.PRICE.value, uri.toString());
    }

}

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
public class CompanionDeepLinkHandler extends LifeCycleDelegate {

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

        // savedInstanceState is null on a fresh start, so lastUri stays null and the first intent
        // is always processed.
        if (savedInstanceState != null) {
            lastUri = savedInstanceState.getParcelable(BUNDLE_KEY_LAST_URI);
        }

        // The launch intent takes the same path as later intents, so it also gets the sort
        // rewrite, tracking and the repeat check.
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
            // The URI before the rewrite is tracked, not the rewritten one.
            trackSortingParameterUpdate(intent.getData());
        }

        // We need to keep an eye on the Uri that has been processed in order to
        // recognize and skip multiple processing of the Uri.
        Uri currentDeepLinkUri = Intents.extractDeepLinkUri(rewrittenIntent);
        // Skipping needs a previous URI: an empty or repeated link is ignored only after one link
        // was handled. After recreation the restored lastUri matches the relaunched intent, so
        // that intent is skipped.
        if (lastUri != null && (Uri.EMPTY.equals(currentDeepLinkUri) || Uris.equals(currentDeepLinkUri, lastUri))) {
            return;
        }

        tracker.trackIfStartedByDeepLink(getActivity().getClass(), currentDeepLinkUri);

        intentConverter.updateSearchParamsFromIntent(rewrittenIntent);

        // Stored only after the search params were updated, so a skipped call never replaces it.
        lastUri = currentDeepLinkUri;
    }

    private void trackSortingParameterUpdate(Uri uri) {
        tracker.trackSortingParameterUpdateInDeeplink(getActivity(), SortingCriterion.PRICE.value, uri.toString());
    }

}

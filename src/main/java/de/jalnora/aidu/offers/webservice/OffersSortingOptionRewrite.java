package de.jalnora.aidu.offers.webservice;

import android.content.Intent;
import android.net.Uri;
import android.net.Uri.Builder;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.jalnora.aidu.commons.model.SortingCriterion;

/**
 * Provides logic to rewrite the outdated 'preis' option into the current price sorting option.
 */
public class OffersSortingOptionRewrite {

    /**
     * This is matched as plain text in the query, with no parsing of parameter names.
     */
    private static final String SORTING_CRITERION_PRICE_OUTDATED = "preis";
    private static final String SORTING_CRITERION_PRICE_OUTDATED_VALUE_ASSIGNMENT =
            "=" + SORTING_CRITERION_PRICE_OUTDATED;

    private final Intent oldIntent;

    /**
     * Constructor with the relevant intent.
     *
     * @param oldIntent
     *         holds the old data with the not available price sorting criterion.
     */
    public OffersSortingOptionRewrite(Intent oldIntent) {
        this.oldIntent = oldIntent;
    }

    /**
     * Returns a new rewritten intent with the price sorting criterion from outdated 'preis' to the current
     * price sorting criterion if the query contains the outdated sorting criterion.
     * Otherwise returns the initial intent.
     *
     * @return an intent instance with rewritten price sorting criterion.
     */
    public Intent getPriceRewrittenIntent() {
        // With no data or an empty Uri there is nothing to rewrite, so the caller gets the same
        // intent object back.
        final Uri oldData = oldIntent.getData();
        if (oldData == null || Uri.EMPTY.equals(oldData)) {
            return oldIntent;
        }
        final String query = oldData.getEncodedQuery();
        if (TextUtils.isEmpty(query)) {
            return oldIntent;
        }
        // The rewrite only runs when the text contains an assignment such as sortby=preis. A bare
        // 'preis' without '=' in front leaves the intent unchanged.
        if (!containsOutdatedPriceSortingCriterion(query)) {
            return oldIntent;
        }

        final String priceRewrittenQuery = getPriceRewrittenQuery(query);
        final Uri priceRewrittenUri = getUriWithNewQuery(oldData, priceRewrittenQuery);
        // The intent is cloned so the caller's intent keeps its old data; only the copy gets the
        // rewritten Uri.
        return ((Intent) oldIntent.clone()).setData(priceRewrittenUri);
    }

    /**
     * Checks whether the query contains the outdated sorting criterion assignment. E.g. =preis.
     *
     * @param query
     *         is the query with an assignment to the outdated sorting criterion. E.g. sortby=preis.
     * @return true if the query contains the outdated sorting criterion.
     */
    private boolean containsOutdatedPriceSortingCriterion(String query) {
        return query.contains(SORTING_CRITERION_PRICE_OUTDATED_VALUE_ASSIGNMENT);
    }

    /**
     * Provides a new rewritten query with the price sorting criterion.
     *
     * @param query
     *         representing the outdated price sorting criterion.
     * @return the new query instance representing the price sorting criterion.
     */
    private String getPriceRewrittenQuery(String query) {
        // Only whole parameter assignments whose value is the outdated text are replaced. For example,
        // sortby=preis becomes sortby= followed by SortingCriterion.PRICE.value.
        return query.replaceAll("(^|&)([^&=]*)" + Pattern.quote(SORTING_CRITERION_PRICE_OUTDATED_VALUE_ASSIGNMENT)
                        + "(?=&|$)",
                "$1$2=" + Matcher.quoteReplacement(SortingCriterion.PRICE.value));
    }

    /**
     * Creates a new builder instance. Sets the old uri data (authority) and
     * sets the encoded query with the new rewritten query.
     * Returns a new Uri instance with the new price rewritten query.
     *
     * @param oldUri
     *         holds the authority information relevant for the new uri.
     * @param newQuery
     *         contains the rewritten price sorting criterion.
     * @return a new uri instance with the new price sorting criterion.
     */
    private Uri getUriWithNewQuery(Uri oldUri, String newQuery) {
        // Only scheme, authority, path and query are copied into the new Uri; any fragment of the
        // old Uri is not carried over.
        Builder priceRewrittenUriBuilder = new Builder();
        priceRewrittenUriBuilder.scheme(oldUri.getScheme());
        priceRewrittenUriBuilder.encodedAuthority(oldUri.getEncodedAuthority());
        priceRewrittenUriBuilder.encodedPath(oldUri.getEncodedPath());
        // The query is set as already encoded, so it is not escaped again.
        priceRewrittenUriBuilder.encodedQuery(newQuery);
        return priceRewrittenUriBuilder.build();
    }

}

/*
 * Event carrying the outcome of a region selection: the chosen search parameters and whether the
 * selection was cancelled.
 */
package de.jalnora.aidu.regions.events;

import de.jalnora.aidu.search.model.SearchParams;

public class RegionSelectedEvent {

    /**
     * This default is kept by the cancel-only constructor, so that path never leaves the
     * parameters null.
     */
    private SearchParams searchParams = SearchParams.NO_SEARCH_PARAMS;
    private final boolean cancelled;

    public RegionSelectedEvent(SearchParams searchParams, boolean cancelled) {
        this.searchParams = searchParams;
        this.cancelled = cancelled;
    }

    public RegionSelectedEvent(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

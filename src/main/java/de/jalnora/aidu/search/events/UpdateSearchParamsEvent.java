/*
 * Event holding one SearchParams, set by the constructor and read through getSearchParams.
 */
package de.jalnora.aidu.search.events;

import de.jalnora.aidu.search.model.SearchParams;

/**
 * Event carrying updated {@link SearchParams}.
 */
public class UpdateSearchParamsEvent {
    /**
     * This field is package-private and not final, so code in the same package can reassign it.
     */
    SearchParams searchParams;
    public UpdateSearchParamsEvent(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }
}

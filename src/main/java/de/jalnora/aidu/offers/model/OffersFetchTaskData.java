/*
 * Bundles the inputs for one fetch of offers: search parameters, arrival mode, the page to load
 * and its size, and whether a deeplink began the flow. All fields are final and only read through
 * getters, so an instance cannot change once built.
 */
package de.jalnora.aidu.offers.model;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

@DoNotObfuscateMembers
public class OffersFetchTaskData {
    private final SearchParams searchParams;
    private final ArrivalMode arrivalMode;
    /**
     * Neither page nor pageLimit is range-checked here, so callers own valid values.
     */
    private final int page;
    private final int pageLimit;
    private final boolean isStartedByDeeplink;

    public OffersFetchTaskData(SearchParams searchParams, ArrivalMode arrivalMode, int page, int pageLimit, boolean isStartedByDeeplink) {
        this.searchParams = searchParams;
        this.arrivalMode = arrivalMode;
        this.page = page;
        this.pageLimit = pageLimit;
        this.isStartedByDeeplink = isStartedByDeeplink;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public ArrivalMode getArrivalMode() {
        return arrivalMode;
    }

    public int getPage() {
        return page;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public boolean isStartedByDeeplink() {
        return isStartedByDeeplink;
    }
}

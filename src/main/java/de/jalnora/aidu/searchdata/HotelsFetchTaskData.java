package de.jalnora.aidu.searchdata;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

/**
 * Data container class to provide the data set which is needed when hotels fetch task is started
 * within {@link SearchDataProxy}.
 */
@DoNotObfuscateMembers
public class HotelsFetchTaskData {

    private final SearchParams searchParams;

    /**
     * SearchDataProxy passes 0 for the first page and PAGE_SIZE (20) as the limit.
     */
    private final int page;

    private final int pageLimit;

    /**
     * searchParams is held as given; SearchDataProxy hands in a fresh clone for each fetch.
     */
    public HotelsFetchTaskData(SearchParams searchParams, int page, int pageLimit) {
        this.searchParams = searchParams;
        this.page = page;
        this.pageLimit = pageLimit;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public int getPage() {
        return page;
    }

    public int getPageLimit() {
        return pageLimit;
    }
}

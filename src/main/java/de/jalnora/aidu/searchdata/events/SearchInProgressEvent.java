package de.jalnora.aidu.searchdata.events;

import lombok.Data;

/**
 * Event which will be posted when a search is in progress. If it is a new search, the
 * attribute {@link SearchInProgressEvent#newSearch} is set to true.
 * 
 */
@Data
public final class SearchInProgressEvent {

    private final boolean newSearch;
}

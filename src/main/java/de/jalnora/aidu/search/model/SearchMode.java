package de.jalnora.aidu.search.model;

/**
 * <p>
 * The search mode defines how to use the existing search parameters.
 * <br/>
 * <b>Filter mode</b> is used when search parameters should only filter the
 * existing search result.
 * <br/>
 * <b>Adjust mode</b> is used when the search should be executed anew.
 * </p>
 */
public enum SearchMode {

    /**
     * Declaration order fixes ordinal(), so reordering changes any value based on it.
     */
    ADJUST_MODE, FILTER_MODE;
}

package de.jalnora.aidu.search.events;

import de.jalnora.aidu.search.model.SearchParams;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Event is fired to trigger a search request.
 *
 */
@Data
@AllArgsConstructor
public class StartSearchEvent {
    private SearchParams searchParams;
    /**
     * Boxed Boolean, so it may hold null as well as true or false.
     */
    private final Boolean isTopItemBased;
}

package de.jalnora.aidu.search.events;

import de.jalnora.aidu.search.model.SearchParams;

import lombok.Data;

/**
 * Event that is posted when a search is triggered.
 *
 */
@Data
public class SearchTriggeredEvent {
    private SearchParams searchParams;
}

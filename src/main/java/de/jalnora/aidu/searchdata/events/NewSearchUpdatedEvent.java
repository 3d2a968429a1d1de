package de.jalnora.aidu.searchdata.events;

import de.jalnora.aidu.search.model.SearchParams;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * This event signalizes that a new search with the specified {@link SearchParams} has been performed.
 * 
 */
@Data
@AllArgsConstructor
public class NewSearchUpdatedEvent {

    private SearchParams searchParams;
}

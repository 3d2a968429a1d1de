/*
 * Event carrying the SearchParams of the current search, with Lombok-generated accessors and an
 * all-args constructor.
 */
package de.jalnora.aidu.searchdata.events;

import de.jalnora.aidu.search.model.SearchParams;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CurrentSearchUpdatedEvent {

    private SearchParams searchParams;

}

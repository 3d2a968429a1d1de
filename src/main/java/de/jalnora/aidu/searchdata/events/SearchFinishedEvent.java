package de.jalnora.aidu.searchdata.events;

import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.search.model.SearchParams;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Event to signalize that the search is finished.
 * 
 */
@Data
@AllArgsConstructor
public class SearchFinishedEvent {

    /**
     * Only searchParams gets a setter; region is final and read-only after construction.
     */
    private SearchParams searchParams;
    private final BasicRegion region;
    
}

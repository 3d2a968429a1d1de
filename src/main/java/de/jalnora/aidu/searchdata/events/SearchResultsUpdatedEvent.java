/*
 * Carries one page of hotel results for a search: the current and last page, the total hotel
 * count, the region, the locations and whether they were merged, and a flag for an empty result.
 */
package de.jalnora.aidu.searchdata.events;

import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.hotels.model.Location;
import de.jalnora.aidu.search.model.SearchParams;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SearchResultsUpdatedEvent {
    
    private final SearchParams searchParams;
    private final boolean emptyResult;
    private final int currentPage;
    private final int lastPage;
    private final int totalHotelCount;
    private final String hotelListRecommendationLink;
    private final BasicRegion region;
    private final List<Location> locations;
    private final boolean mergedLocations;
    /**
     * The only non-final field, so Lombok generates a setter for it alone.
     */
    private List<NameValuePair> optOrganizers;
}

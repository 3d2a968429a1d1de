/*
 * Holds the search parameters and arrival mode as one fixed pair, set once in the constructor and
 * exposed only through getters.
 */
package de.jalnora.aidu.offers.model;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

@DoNotObfuscateMembers
public class TravelCalendarFetchTaskData {
  /**
   * Neither field is null-checked, so a null passed to the constructor is returned unchanged.
   */
  private final SearchParams searchParams;
  private final ArrivalMode arrivalMode;

  public TravelCalendarFetchTaskData(SearchParams searchParams, ArrivalMode arrivalMode) {
    this.searchParams = searchParams;
    this.arrivalMode = arrivalMode;
  }

  public SearchParams getSearchParams() {
    return searchParams;
  }

  public ArrivalMode getArrivalMode() {
    return arrivalMode;
  }
}

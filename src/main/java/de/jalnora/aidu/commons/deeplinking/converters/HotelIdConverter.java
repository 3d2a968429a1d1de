/*
 * Maps "hotelId" onto the search destination: parsing marks the destination as a hotel searched
 * with the OFFERS request method and the parsed ID, while outgoing links read
 * SearchParams.getHotelId.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.DestinationType;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the hotel ID. This is a hotel search only parameter, so it only makes sense in hotel
 * searches.
 */
public class HotelIdConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public HotelIdConverter() {
    super("hotelId");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getHotelId() == null ? null : Integer.toString(searchParams.getHotelId());
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // An existing destination is reused, so fields not set here, such as its name, survive;
    // otherwise a new one is created.
    Destination destination = searchParams.getDestination();
    if (destination == null) {
      destination = new Destination();
    }
    destination.setType(DestinationType.HOTEL);
    destination.setRequestMethod(SearchRequestMethod.OFFERS);
    // A non-numeric ID throws NumberFormatException, by which point type and request method are
    // already changed on a reused destination.
    destination.setId(Integer.parseInt(parameterValue));
    searchParams.setDestination(destination);
  }
}

package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the area. In fact the destination is set, because for accessing the area the
 * request method is set to multi hotel requests.
 */
public class DestinationConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public DestinationConverter() {
    super("dest", "area");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    Integer areaId = searchParams.getArea();
    return areaId == null ? null : Integer.toString(areaId);
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // A non-numeric value throws here, before the area or the destination has been changed.
    searchParams.setArea(Integer.parseInt(parameterValue));

    // The destination is filled with the area ID, the request method and no name.
    Destination destination = searchParams.getDestination();
    if (destination == null) {
      destination = new Destination();
    }
    // An existing destination is reused and overwritten with the area ID and the multi-hotel
    // request method.
    destination.setRequestMethod(SearchRequestMethod.HOTELSMULTI);
    destination.setId(Integer.parseInt(parameterValue));
    // Because the name is cleared, a regionName parameter only survives if it is converted after
    // this one.
    destination.setName(null);
    searchParams.setDestination(destination);
  }
}

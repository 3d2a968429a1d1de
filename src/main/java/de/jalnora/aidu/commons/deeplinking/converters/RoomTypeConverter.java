/*
 * Passes the room type through the "roomtype" deep-link parameter as text, reading and writing
 * SearchParams' room type unchanged in both directions.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the room type.
 */
public class RoomTypeConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public RoomTypeConverter() {
    super("roomtype");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getRoomType();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // No validation happens here, so any text reaches the setter.
    searchParams.setRoomType(parameterValue);
  }
}

/*
 * Round-trips a single sport attribute value through the "hotelAttributesSport" parameter,
 * accepting an incoming value only if it is among the values passed to the constructor.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

import java.util.List;

/**
 * Converter for the sport hotel attribute.
 */
public class HotelAttributesSportConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  private List<String> defaultValues;

  public HotelAttributesSportConverter(List<NameValuePair> hotelAttributesSportValues) {
    super("hotelAttributesSport");
    defaultValues = NameValuePair.Utils.getValues(hotelAttributesSportValues);
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getHotelAttributesSport();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // A value outside the list leaves the previous setting in place instead of clearing it.
    if (defaultValues.contains(parameterValue)) {
      searchParams.setHotelAttributesSport(parameterValue);
    }
  }
}

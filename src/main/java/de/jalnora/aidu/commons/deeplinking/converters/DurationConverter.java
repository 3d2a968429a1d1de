/*
 * Passes the trip duration through the "duration" deep-link parameter as text, reading and writing
 * SearchParams' duration in both directions.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the duration parameter.
 */
public class DurationConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public DurationConverter() {
    super("duration");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getDuration();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // The value is stored unparsed, so any text, valid or not, reaches the setter.
    searchParams.setDuration(parameterValue);
  }
}

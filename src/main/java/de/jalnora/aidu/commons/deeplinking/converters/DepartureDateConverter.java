/*
 * Passes the departure date through the "depDate" deep-link parameter as plain text, reading and
 * writing SearchParams' depDate.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the departure date.
 * 
 */
public class DepartureDateConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public DepartureDateConverter() {
    super("depDate");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getDepDate();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // The date is stored as received; no format or range is checked here.
    searchParams.setDepDate(parameterValue);
  }
}

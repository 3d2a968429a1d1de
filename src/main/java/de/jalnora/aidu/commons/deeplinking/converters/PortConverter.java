/*
 * Passes the port through the "port" deep-link parameter as text, reading and writing
 * SearchParams' port in both directions.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the port.
 */
public class PortConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public PortConverter() {
    super("port");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getPort();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // The value is stored as received, without parsing or checks.
    searchParams.setPort(parameterValue);
  }
}

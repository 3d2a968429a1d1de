/*
 * Passes the transfer filter through the "transferFilter" deep-link parameter as text, reading and
 * writing SearchParams' transfer filter in both directions.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the transfer filter.
 * 
 */
public class TransferFilterConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public TransferFilterConverter() {
    super("transferFilter");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getTransferFilter();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // The value is stored unparsed, so any text the link carries reaches the setter.
    searchParams.setTransferFilter(parameterValue);
  }
}

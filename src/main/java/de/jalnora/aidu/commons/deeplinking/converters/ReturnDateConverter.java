/*
 * Passes the return date through the "retDate" deep-link parameter as plain text, reading and
 * writing SearchParams' retDate.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the return date.
 * 
 */
public class ReturnDateConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public ReturnDateConverter() {
    super("retDate");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getRetDate();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // The date is stored as received; no format or ordering against the departure date is checked
    // here.
    searchParams.setRetDate(parameterValue);
  }
}

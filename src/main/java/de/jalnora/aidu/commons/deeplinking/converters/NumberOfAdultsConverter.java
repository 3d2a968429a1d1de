/*
 * Round-trips the adult count through the "adult" parameter as decimal text.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the number of adults.
 */
public class NumberOfAdultsConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public NumberOfAdultsConverter() {
    super("adult");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    // Integer.toString always yields decimal text, so 2 is written as "2".
    return Integer.toString(searchParams.getAdult());
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // Non-numeric text throws NumberFormatException; no range check happens here, so "0" or "-1"
    // reach the setter unchanged.
    searchParams.setAdult(Integer.parseInt(parameterValue));
  }
}

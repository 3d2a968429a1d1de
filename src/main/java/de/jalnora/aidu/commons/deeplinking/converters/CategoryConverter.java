/*
 * Maps the "optCategory" deep-link parameter onto SearchParams: outgoing links take the stored
 * category string, while incoming values are parsed as an integer and stored as the hotel category
 * ID.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the category parameter.
 */
public class CategoryConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public CategoryConverter() {
    super("optCategory");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getOptCategory();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // Integer.parseInt throws NumberFormatException for empty or non-numeric text, so "4" stores 4
    // but "4a" stops parsing here.
    searchParams.setHotelCategoryId(Integer.parseInt(parameterValue));
  }
}

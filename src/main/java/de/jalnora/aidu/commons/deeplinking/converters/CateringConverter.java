/*
 * Round-trips the meal option through the "optMeal" deep-link parameter, copying the string
 * unchanged in both directions via SearchParams' optMeal getter and setter.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the catering parameter.
 */
public class CateringConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public CateringConverter() {
    super("optMeal");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getOptMeal();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // Nothing is parsed or checked here, so whatever text the link carries is stored as given.
    searchParams.setOptMeal(parameterValue);
  }
}

/*
 * Maps tour operators between the "optOrganizer" parameter and SearchParams, turning
 * comma-separated incoming lists into semicolon-separated stored values.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the tour operator.
 */
public class TourOperatorConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public TourOperatorConverter() {
    super("optOrganizer");
  }

  @Override
  public boolean canParse(String parameterName) {
    // matches takes a regex, but this pattern has no special characters, so only the exact name
    // "optOrganizer" qualifies.
    return parameterName.matches("optOrganizer");
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // Commas become semicolons, so "A,B" is stored as "A;B"; outgoing links return the stored form
    // unchanged.
    searchParams.setOptOrganizer(parameterValue.replace(",", ";"));
  }

  @Override
  public String getParameterValue(SearchParams searchParams) {
    return searchParams.getOptOrganizer();
  }
}

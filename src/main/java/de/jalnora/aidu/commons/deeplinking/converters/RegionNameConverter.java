package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the region name. <br />
 * <b>Attention:</b> The destination has to be set before you can fill in the name using this
 * converter.
 * 
 * @see de.jalnora.aidu.commons.deeplinking.converters.DestinationConverter
 */
public class RegionNameConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public RegionNameConverter() {
    super("regionName");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    Destination destination = searchParams.getDestination();
    return destination != null ? destination.getName() : null;
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    Destination destination = searchParams.getDestination();
    // Without a destination the name is dropped silently. This must therefore run after the
    // destination or hotel ID parameter, and DestinationConverter clears any name set earlier.
    if (destination != null) {
      destination.setName(parameterValue);
    }
  }
}

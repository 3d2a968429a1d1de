/*
 * Maps the "village" deep-link parameter onto the city field of SearchParams, storing incoming
 * text as is.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import android.text.TextUtils;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the village.
 * 
 */
public class VillageConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public VillageConverter() {
    super("village");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    // An empty city is returned as null, the same as a missing one.
    return TextUtils.isEmpty(searchParams.getCity()) ? null : searchParams.getCity();
  }

  @Override
	public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
			String parameterValue) {
		// Incoming text is stored without checks, so an empty value is saved even though it would
		// not be written back out.
		searchParams.setCity(parameterValue);
	}
}

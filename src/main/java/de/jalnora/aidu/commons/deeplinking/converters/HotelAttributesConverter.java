/*
 * Encodes the selected hotel attributes as one "hotelAttributes" parameter joined with semicolons,
 * and on parsing keeps only values that appear in the attribute list given to the constructor.
 */
package de.jalnora.aidu.commons.deeplinking.converters;

import android.text.TextUtils;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Converter for the hotel attributes.
 */
public class HotelAttributesConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  private List<String> knownAttributeValues;

  public HotelAttributesConverter(List<NameValuePair> hotelAttributes) {
    super("hotelAttributes");
    this.knownAttributeValues = NameValuePair.Utils.getValues(hotelAttributes);
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    // An empty selection yields an empty string; {"pool","spa"} gives "pool;spa" in the set's
    // iteration order.
    return TextUtils.join(";", searchParams.getHotelAttributes());
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    String[] hotelAttributeValues = parameterValue.split(";");
    // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow removal through the
    // iterator.
    List<String> selectedAttributeValues = new ArrayList<String>(Arrays.asList(hotelAttributeValues));
    Iterator<String> attributesToCheckIterator = selectedAttributeValues.iterator();
    while (attributesToCheckIterator.hasNext()) {
      String attributeToCheck = attributesToCheckIterator.next();
      // Unknown values are dropped silently: "pool;xyz" keeps only "pool" when "xyz" is not a
      // known value.
      if (!knownAttributeValues.contains(attributeToCheck)) {
        attributesToCheckIterator.remove();
      }
    }

    // The HashSet removes duplicates, so "pool;pool" stores one entry, and an all-unknown value
    // stores an empty set.
    searchParams.setHotelAttributes(new HashSet<String>(selectedAttributeValues));
  }
}

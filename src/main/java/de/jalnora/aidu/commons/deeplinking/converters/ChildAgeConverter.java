package de.jalnora.aidu.commons.deeplinking.converters;

import android.net.Uri;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.DeepLinkParameterConverter;

import java.security.InvalidParameterException;
import java.util.List;

/**
 * Special converter for the age of the children. Inverse to other converters, this converter takes
 * the parameter from the url based on its lead-in and not on the parameter name. The different
 * parameter are: <br />
 * <code>child1</code>, <code>child2</code>, <code>child3</code> etc.
 */
public class ChildAgeConverter implements DeepLinkParameterConverter<SearchParams> {
  private static final String BASE_PARAMETER_NAME = "child";

  private static final int CHILDREN_START_INDEX = 1;

  @Override
  public boolean canParse(String parameterName) {
    // The whole name must match, so "child2" qualifies and "children" does not. A bare "child"
    // has no number and does not match either.
    return parameterName.matches(BASE_PARAMETER_NAME + "[0-9]+");
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // Parameter names are one-based, so "child2" maps to index 1.
    int childAgeIndex =
        Integer.parseInt(parameterName.substring(BASE_PARAMETER_NAME.length())) - CHILDREN_START_INDEX;
    int childAgeValue = Integer.parseInt(parameterValue);
    // A false return from setChildAge is turned into an InvalidParameterException.
    if (!searchParams.setChildAge(childAgeIndex, childAgeValue)) {
      throw new InvalidParameterException("Failure in SearchParams.setChildAge: childAgeIndex = "
          + childAgeIndex + ", childAgeValue = " + childAgeValue);
    }
  }

  @Override
  public void appendParameter(Uri.Builder uriBuilder, SearchParams searchParams) {
    List<Integer> childAges = searchParams.getChildAges();
    for (int index = 0; index < childAges.size(); index++) {
      int age = childAges.get(index);
      // Index 0 is written as child1, which is the inverse of the parsing above.
      uriBuilder.appendQueryParameter(BASE_PARAMETER_NAME + (index + CHILDREN_START_INDEX),
          Integer.toString(age));
    }
  }
}

package de.jalnora.aidu.commons.deeplinking.converters;

import android.net.Uri;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.DeepLinkParameterConverter;

import java.util.LinkedList;
import java.util.List;

/**
 * Converter for the extras parameters. In contrast to the other converters it uses the values of
 * the extras options as the parameter names and activates an extra if the parameter value is '1'.
 */
public class ExtrasConverter implements DeepLinkParameterConverter<SearchParams> {
  public static final String ACTIVE = "1";

  private LinkedList<String> extrasValues;
  private List<NameValuePair> extras;

  public ExtrasConverter(List<NameValuePair> extras) {
    this.extras = extras;
    initExtras();
  }

  /**
   * The values are copied once here, so later changes to the extras list are not seen by canParse.
   */
  private void initExtras() {
    extrasValues = new LinkedList<String>();
    for (NameValuePair nameValuePair : extras) {
      extrasValues.add(nameValuePair.getValue());
    }
  }

  @Override
  public boolean canParse(String parameterName) {
    return extrasValues.contains(parameterName);
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // Any value other than "1" is ignored, so a parameter never clears an extra that is already
    // set.
    if (ACTIVE.equals(parameterValue)) {
      searchParams.setExtra(parameterName);
    }
  }

  @Override
  public void appendParameter(Uri.Builder uriBuilder, SearchParams searchParams) {
    for (String extra : searchParams.getExtras()) {
      // Every set extra is written as name=1, which matches the activation rule above.
      uriBuilder.appendQueryParameter(extra, ACTIVE);
    }
  }
}

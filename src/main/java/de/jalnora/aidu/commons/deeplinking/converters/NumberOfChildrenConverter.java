package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the number of children. <br />
 * <b>Attention:</b> In addition to this converter at least a
 * {@link de.jalnora.commons.deeplinking.DeepLinkParameterConverter} to determine the age of
 * the children is needed.
 * 
 * @see de.jalnora.aidu.commons.deeplinking.converters.ChildAgeConverter
 */
public class NumberOfChildrenConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public NumberOfChildrenConverter() {
    super("children");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    // The count is always written, even when it is "0".
    return Integer.toString(searchParams.getChildCount());
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // Only the count is set here. The ages come separately from child1, child2 and so on, a
    // pattern this parameter name does not match.
    searchParams.setChildCount(Integer.parseInt(parameterValue));
  }
}

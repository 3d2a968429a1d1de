package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the sorting criterion. <br />
 * <b>Attention:</b> In addition to this converter at least a
 * {@link de.jalnora.commons.deeplinking.DeepLinkParameterConverter} for the order direction is
 * needed.
 * 
 * @see de.jalnora.aidu.commons.deeplinking.converters.SortingOrderConverter
 */
public class SortingCriterionConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public SortingCriterionConverter() {
    super("sort");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getSortingOptions().getSelectedOption().getCriterion().getValue();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // This changes the currently selected sorting option in place. The order direction on that
    // option stays as it was, which is why the order converter is needed as well.
    searchParams.getSortingOptions().getSelectedOption()
        .setCriterion(SortingCriterion.fromValue(parameterValue));
  }
}

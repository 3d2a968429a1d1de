package de.jalnora.aidu.commons.deeplinking.converters;

import de.jalnora.aidu.commons.model.SortingOrder;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.BaseDeepLinkParameterConverter;

/**
 * Converter for the sorting order. <br />
 * <b>Attention:</b> In addition to this converter at least a
 * {@link de.jalnora.commons.deeplinking.DeepLinkParameterConverter} for the sorting criterion
 * is needed.
 * 
 * @see de.jalnora.aidu.commons.deeplinking.converters.SortingCriterionConverter
 */
public class SortingOrderConverter extends BaseDeepLinkParameterConverter<SearchParams> {
  public SortingOrderConverter() {
    super("order", "orderdir");
  }

  @Override
  protected String getParameterValue(SearchParams searchParams) {
    return searchParams.getSortingOptions().getSelectedOption().getOrder().getValue();
  }

  @Override
  public void parseValueAndUpdateParams(SearchParams searchParams, String parameterName,
      String parameterValue) {
    // Only the order of the selected option changes here. Its criterion is left to
    // SortingCriterionConverter, and the option object is changed in place.
    searchParams.getSortingOptions().getSelectedOption()
        .setOrder(SortingOrder.fromValue(parameterValue));
  }
}

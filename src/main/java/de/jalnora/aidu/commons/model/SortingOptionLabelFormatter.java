/*
 * Builds a display label from string resources. It returns the criterion label alone, or criterion
 * and order joined by a space when the same criterion is also offered in the opposite direction
 * among the possible options for that option type. Types other than hotels and offers throw
 * InvalidParameterException.
 */
package de.jalnora.aidu.commons.model;

import android.content.res.Resources;

import de.jalnora.aidu.hotels.model.HotelsSortingOption;
import de.jalnora.aidu.hotels.model.HotelsSortingOptions;
import de.jalnora.aidu.offers.model.OffersSortingOption;
import de.jalnora.aidu.offers.model.OffersSortingOptions;

import java.security.InvalidParameterException;

public class SortingOptionLabelFormatter {

    public String getLabel(SortingOption sortingOption, Resources resources) {
        // Both strings are resolved before the type check, even when only the criterion label ends
        // up in the result.
        String criterionLabel = resources.getString(sortingOption.getCriterion().getLabelResId());
        String orderLabel = resources.getString(sortingOption.getOrder().getLabelResId());
        if (sortingOption instanceof HotelsSortingOption) {
            if (sortingOption.hasPairedOption(HotelsSortingOptions.getPossibleOptions())) {
                return criterionLabel + " " + orderLabel;
            } else {
                return criterionLabel;
            }
        } else if (sortingOption instanceof OffersSortingOption) {
            if (sortingOption.hasPairedOption(OffersSortingOptions.getPossibleOptions())) {
                return criterionLabel + " " + orderLabel;
            } else {
                return criterionLabel;
            }
        } else {
            throw new InvalidParameterException("Unknown sorting option type " + sortingOption);
        }
    }

}

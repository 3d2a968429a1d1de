/*
 * Builds the query-string fragment for an option, choosing the name of the order parameter by the
 * option's concrete type.
 */
package de.jalnora.aidu.commons.model;

import de.jalnora.aidu.hotels.model.HotelsSortingOption;
import de.jalnora.aidu.offers.model.OffersSortingOption;

public class SortingOptionHttpGetParametersFormatter {

    public static final String EMPTY_PARAMETERS_STRING = "";

    public String getHttpGetParameters(SortingOption sortingOption) {
        if (sortingOption instanceof HotelsSortingOption) {
            // Hotels use order, e.g. sort=<criterion value>&order=asc, while offers below use
            // orderdir; both take their values from getValue on criterion and order.
            return "sort=" + sortingOption.getCriterion().getValue() + "&order=" + sortingOption.getOrder().getValue();
        } else if (sortingOption instanceof OffersSortingOption) {
            return "sort=" + sortingOption.getCriterion().getValue() + "&orderdir=" + sortingOption.getOrder().getValue();
        } else {
            // other option types produce no parameters
            return EMPTY_PARAMETERS_STRING;
        }
    }

}

/*
 * Migrates version-0 SearchParams to version 1. migrate sets the version first, then rewrites the
 * selected sorting order from uppercase names to lowercase values through a static map. Orders not
 * found in the map are left unchanged.
 */
package de.jalnora.aidu.search.migration;

import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.commons.model.SortingOrder;
import de.jalnora.aidu.hotels.model.HotelsSortingOptions;
import de.jalnora.aidu.search.model.SearchParams;

import java.util.HashMap;

/**
 * The {@code SearchParamsVersionMigraterZero} converts search parameters from version 0 to version 1.
 *
 */
public class SearchParamsVersionMigraterZero implements SearchParamsVersionMigrater {

    private static final HashMap<String, String> sortingOrderUpdate = new HashMap<>(2);

    {
        sortingOrderUpdate.put("ASCENDING", "asc");
        sortingOrderUpdate.put("DESCENDING", "desc");
    }

    @Override
    public void migrate(final SearchParams searchParams) {
        searchParams.setVersion(1);
        updateHotelSortingOrder(searchParams);
    }

    private void updateHotelSortingOrder(final SearchParams searchParams) {
        final SortingOption selectedOption = searchParams.getSortingOptions().getSelectedOption();

        final String currentValue = selectedOption.getOrder().getValue();

        final String updatedValue = sortingOrderUpdate.get(currentValue);

        // For example, "ASCENDING" maps to "asc", while an order that is already "asc" has no key
        // and returns here untouched.
        if (updatedValue == null) {
            // nothing to update
            return;
        }

        final SortingOrder updatedSortingOrder = SortingOrder.fromValue(updatedValue);
        selectedOption.setOrder(updatedSortingOrder);
        // The updated option is wrapped in a new HotelsSortingOptions, which replaces the previous
        // sorting options object.
        searchParams.setSortingOptions(new HotelsSortingOptions(selectedOption));
    }
}

/*
 * Sort choices for reviews: each constant carries a sort key string, a direction string and a
 * string resource id for its label.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.SortingOrder;

public enum SortingOption {

    /**
     * Both options sort on the same key and differ only in direction.
     */
    RECENT_FIRST("date", SortingOrder.DESCENDING.value, R.string.most_recent_first), OLDEST_FIRST("date", SortingOrder.ASCENDING.value, R.string.oldest_first);

    public String valueSort;
    public String valueDirection;
    public int labelResId;

    SortingOption(String valueSort, String valueDirection, int labelResId) {
        this.valueSort = valueSort;
        this.valueDirection = valueDirection;
        this.labelResId = labelResId;
    }
}

/*
 * Sort direction carrying the wire value sent to the web service and a string resource for its
 * label. Jackson writes an order as its wire value and reads it back through fromValue.
 */
package de.jalnora.aidu.commons.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import de.jalnora.aidu.R;
import de.jalnora.commons.webservice.annotations.ParameterValue;

public enum SortingOrder {

    ASCENDING("asc", R.string.ascending),
    DESCENDING("desc", R.string.descending);

    @ParameterValue
    public final String value;
    public final int labelResId;

    SortingOrder(String value, int labelResId) {
        this.value = value;
        this.labelResId = labelResId;
    }

    @JsonValue
    public String getValue() {
        return value;
    }

    public int getLabelResId() {
        return labelResId;
    }

    /**
     * Matches case-insensitively, so DESC yields DESCENDING, and any unmatched value falls back to
     * ASCENDING instead of failing; the argument must be non-null.
     */
    @JsonCreator
    public static SortingOrder fromValue(String value) {
        for (SortingOrder sorting : SortingOrder.values()) {
            if (value.equalsIgnoreCase(sorting.value)) {
                return sorting;
            }
        }

        return ASCENDING;
    }

    /**
     * True only for ASCENDING with DESCENDING, in either direction; an order is never opposite to
     * itself.
     */
    public boolean isOppositeOf(SortingOrder otherOrder) {
        return (this.equals(ASCENDING) && otherOrder.equals(DESCENDING)
                || (this.equals(DESCENDING) && otherOrder.equals(ASCENDING)));
    }
}

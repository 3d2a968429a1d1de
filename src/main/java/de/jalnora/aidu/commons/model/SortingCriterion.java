/*
 * Lists sort options, each pairing a request string with a label string resource, and maps strings
 * back to constants for JSON.
 */
package de.jalnora.aidu.commons.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import de.jalnora.aidu.R;

public enum SortingCriterion {
    PRICE("price", R.string.price),
    DEPARTURE_DATE("termin", R.string.departure_date),
    PERIOD("dauer", R.string.travel_duration),
    STARS("stars", R.string.stars),
    SALES("sales", R.string.sales)
    ;

    public final String value;
    public final int labelResId;

    SortingCriterion(final String value, final int labelResId) {
        this.value = value;
        this.labelResId = labelResId;
    }

    /**
     * Jackson writes each constant as its value string, so DEPARTURE_DATE becomes "termin".
     */
    @JsonValue
    public String getValue() {
        return this.value;
    }

    public int getLabelResId() {
        return labelResId;
    }

    /**
     * Matching is case-insensitive and value must not be null. "category" is an alias for STARS,
     * "DAUER" gives PERIOD, and an unknown string such as "rating" falls back to PRICE instead of
     * failing.
     */
    @JsonCreator
    public static SortingCriterion fromValue(String value) {
        if (value.equalsIgnoreCase("category")) {
            return SortingCriterion.STARS;
        }

        for (SortingCriterion criterion : SortingCriterion.values()) {
            if (value.equalsIgnoreCase(criterion.value)) {
                return criterion;
            }
        }

        // default
        return SortingCriterion.PRICE;
    }
 }

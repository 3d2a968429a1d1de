package de.jalnora.aidu.topdestinations.model;

import java.util.Calendar;

/**
 * Utility class to manage default dates.
 */
public class DefaultDates {
    public static final int MAXIMUM_DATE_YEAR_OFFSET = 1;

    /**
     * Returns a copy of a default minimum date.
     * @return Calendar with default minimum date
     */
    public static Calendar getMinimumDate() {
        // Each call returns a new instance, so callers may change it without affecting others.
        return Calendar.getInstance();
    }

    /**
     * Returns a copy of a default maximum date.
     * @return Calendar with default maximum date
     */
    public static Calendar getMaximumDate() {
        Calendar maximumDate = Calendar.getInstance();
        // Adds one calendar year to now; Calendar turns February 29 into February 28.
        maximumDate.add(Calendar.YEAR, MAXIMUM_DATE_YEAR_OFFSET);
        return maximumDate;
    }
}

/*
 * Two static helpers: one rounds a rating to tenths, and the other formats a rating with exactly
 * one fractional digit.
 */
package de.jalnora.aidu.commons.ui;

import java.text.DecimalFormat;

/**
 * Static utility class for rounding and formatting ratings.
 */
public class RatingsFormatter {

    /**
     * Always one fractional digit: 4 formats as 4.0.
     */
    public static final DecimalFormat RATING_FORMAT = new DecimalFormat("0.0");

    public static double roundToOneDecimalSpace(double rating) {
        // Example: 4.26 becomes 42.6, rounds to 43, then divides back to 4.3.
        return Math.round(rating * 10) / (double) 10;
    }

    public static String formatRating(double ratingValue) {
        return RATING_FORMAT.format(ratingValue);
    }
}

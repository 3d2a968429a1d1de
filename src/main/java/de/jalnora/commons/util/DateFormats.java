/*
 * Pattern strings for SimpleDateFormat and the threetenbp DateTimeFormatter, plus the date-range
 * separator and single pattern letters for day, month and year. DateFormatter builds ranges from
 * DAY_MONTH and DATE_RANGE_SEPARATOR. Letters such as MMM, MMMM, EE and EEEE give month and
 * weekday names in the locale passed to the formatter.
 */
package de.jalnora.commons.util;

public class DateFormats {
    /**
     * Same pattern as DAY_MONTH_YEAR_SHORT.
     */
    public static final String SHORT_GERMAN_NUMERIC_DATE = "dd.MM.yy";
    public static final String DATE_RANGE_SEPARATOR = " - ";
    /**
     * Day without a leading zero, abbreviated month name and four-digit year.
     */
    public static final String DAY_MONTH_YEAR = "d. MMM yyyy";
    public static final String DAY_MONTH = "d. MMM";
    /**
     * Eight digits with the year first, so dateFromTimeInSeconds can read its output back as a
     * long.
     */
    public static final String YEAR_MONTH_DAY = "yyyyMMdd";
    public static final String SHORT_WEEKDAY_DAY_MONTH_YEAR = "EE d. MMMM yyyy";
    /**
     * Same pattern as FULL_DAY_DAY_MONTH_YEAR.
     */
    public static final String SHORT_WEEKDAY_DAY_SHORT_MONTH_YEAR = "EE dd.MM.yyyy";
    public static final String WEEKDAY_DAY_MONTH = "EE d. MMMM";
    public static final String WEEKDAY_DAY = "EE d";
    /** e.g. "01.02.2015" */
    public static final String FULL_DAY_MONTH_YEAR = "dd.MM.yyyy";
    /** e.g. "01.02.15" */
    public static final String DAY_MONTH_YEAR_SHORT = "dd.MM.yy";
    /** e.g. "01.02." */
    public static final String DAY_MONTH_SHORT = "dd.MM.";
    /** e.g. "1.02." */
    public static final String DAY_SHORT_MONTH = "d.MM.";
    /** e.g. "07:30" */
    public static final String HOUR_MINUTE = "HH:mm";
    /** e.g. "01" */
    public static final String FULL_DAY = "dd";
    /** e.g. "February" */
    public static final String FULL_MONTH = "MMMM";
    /** e.g. "02" */
    public static final String MONTH_ONLY = "MM";
    /** e.g. "2015" */
    public static final String FULL_YEAR = "yyyy";
    /** e.g. "February 2015" */
    public static final String FULL_MONTH_YEAR = "MMMM yyyy";
    /**
     * Two-digit day, abbreviated month name followed by a literal dot, and a four-digit year.
     */
    public static final String DATE_VIEW_FORMAT = "dd. MMM. yyyy";
    /**
     * SHORT_WEEKDAY_DAY_SHORT_MONTH_YEAR followed by 24-hour time.
     */
    public static final String FULL_DATE_AND_TIME_STAMP = "EE dd.MM.yyyy HH:mm";
    /** e.g.: 2016-05-02T15:00 */
    public static final String FULL_DATE_AND_TIMEZONE_STAMP = "yyyy-MM-dd'T'HH:mm";
    /** e.g. "Monday","Dienstag" (localized) */
    public static final String FULL_WEEKDAY = "EEEE";
    public static final String FULL_DAY_DAY_MONTH_YEAR = "EE dd.MM.yyyy";
    /**
     * Single pattern letters for day of month, month and year.
     */
    public static final char DATE = 'd';
    public static final char MONTH ='M';
    public static final char YEAR = 'y';
    
}

/*
 * Formats Calendar, Date and threetenbp LocalDate values with a pattern and locale. The Calendar
 * overload goes through its Date, and a range is two DAY_MONTH values joined by " - ". A new
 * formatter is built on every call, so no formatter state is shared between calls.
 */
package de.jalnora.commons.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DateFormatter {

    private DateFormatter() {
    }

    /**
     * No year is shown, so two ranges in different years can read the same.
     */
    public static String formatDateRange(Calendar from, Calendar to, Locale locale) {
         return format(from, DateFormats.DAY_MONTH, locale) +
                DateFormats.DATE_RANGE_SEPARATOR +
                format(to, DateFormats.DAY_MONTH, locale);
    }

    public static String format(Calendar calendar, String formatterPattern, Locale locale) {
        return format(calendar.getTime(), formatterPattern, locale);
    }

    public static String format(Date date, String formatterPattern, Locale locale) {
        // SimpleDateFormat uses the default time zone, so a Calendar passed to the overload above
        // is shown in that zone, not in its own.
        SimpleDateFormat formatter = new SimpleDateFormat(formatterPattern, locale);
        return formatter.format(date);
    }

    public static String format(LocalDate date, String formatterPattern, Locale locale) {
        return date.format(DateTimeFormatter.ofPattern(formatterPattern, locale));
    }
}

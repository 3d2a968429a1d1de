/*
 * Parses date strings by pattern and locale into Date, Calendar or threetenbp LocalDate, and turns
 * epoch seconds into a number by formatting them with a digits-only pattern. The SimpleDateFormat
 * paths throw ParseException on unparsable input, while localDateOf throws the threetenbp runtime
 * parse exception.
 */
package de.jalnora.commons.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DateParser {
    
    private DateParser() {
    }
    
    public static Calendar calendarOf(String date, String formatterPattern, Locale locale) throws ParseException {
        Date parsedDate = dateOf(date, formatterPattern, locale);
        // The Calendar uses the default time zone and locale, not the locale that was passed in.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsedDate);
        return calendar;
    }
    
    public static Date dateOf(String date, String parsePattern, Locale locale) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(parsePattern, locale);
        // Parses from the start of the string, and any text after the matched part is ignored.
        return formatter.parse(date);
    }
    
    public static LocalDate localDateOf(String date, String formatterPattern, Locale locale) {
        return LocalDate.parse(date, DateTimeFormatter.ofPattern(formatterPattern, locale));
    }
    
    /**
     * The seconds are multiplied by 1000 for Date, and the formatted text is read back as a long,
     * so the pattern must produce only digits, as YEAR_MONTH_DAY does; letters or separators throw
     * NumberFormatException.
     */
    public static long dateFromTimeInSeconds(long timeInSeconds, String formatterPattern, Locale locale){
        return Long.parseLong( new SimpleDateFormat(formatterPattern,
                locale).format(new Date(timeInSeconds*1000)));
    }
}

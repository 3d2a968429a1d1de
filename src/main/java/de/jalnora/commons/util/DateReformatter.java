/*
 * Builder that converts a date string from one pattern and locale to another. fromDateString takes
 * the text, fromFormat and toFormat set the two patterns, and reformat parses the text as a
 * LocalDate and formats it again. Both format calls must come before reformat because the fields
 * start out null. Only date fields survive, and the source pattern must fully describe a date for
 * LocalDate.parse to succeed.
 */
package de.jalnora.commons.util;

import java.util.Locale;

public class DateReformatter {
    
    private String dateFormatTo;
    private Locale localeTo;
    private String dateFormatFrom;
    private Locale localeFrom;
    private final String unparsedDate;
    
    private DateReformatter(String unparsedDate) {
        this.unparsedDate = unparsedDate;
    }
    
    public static DateReformatter fromDateString(String unparsedDate) {
        return new DateReformatter(unparsedDate);
    }
    
    public DateReformatter fromFormat(String dateFormatFrom, Locale localeFrom) {
        this.dateFormatFrom = dateFormatFrom;
        this.localeFrom = localeFrom;
        return this;
    }
    
    public DateReformatter toFormat(String dateFormatTo, Locale localeTo) {
        this.dateFormatTo = dateFormatTo;
        this.localeTo = localeTo;
        return this;
    }
    
    public String reformat() {
        return DateFormatter.format(DateParser.localDateOf(unparsedDate, dateFormatFrom, localeFrom), dateFormatTo, localeTo);
    }
    
}

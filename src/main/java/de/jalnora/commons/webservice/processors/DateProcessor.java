/*
 * Formats java.util.Date values, subclasses included, as text for get parameters; the base
 * processor skips null fields before it calls toParameterValue.
 */
package de.jalnora.commons.webservice.processors;

import de.jalnora.commons.webservice.annotations.Parameter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes dates in the backend's date format, e.g. "24.12.2024".
 */
public class DateProcessor extends ParameterProcessor {

    private static final String DATE_PATTERN = "dd.MM.yyyy";

    @Override
    public boolean canProcess(Class<?> type) {
        return Date.class.isAssignableFrom(type);
    }

    @Override
    protected String toParameterValue(Object value, Parameter annotation) {
        // A new SimpleDateFormat on each call, because instances hold mutable state; it formats in
        // the JVM default time zone.
        return new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY).format((Date) value);
    }
}

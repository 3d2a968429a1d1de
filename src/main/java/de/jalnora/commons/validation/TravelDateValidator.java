/*
 * Decides whether a travel date falls within an offer's window from creation to expiry, with both
 * end days counted whole. A Date is wrapped in a default-zone Calendar and handed to the Calendar
 * overload; a null date fails.
 */
package de.jalnora.commons.validation;

import java.util.Calendar;
import java.util.Date;

public class TravelDateValidator {

    public static boolean isTravelDateValid(final Date date, final Calendar flightOfferCreationDate, final Calendar flightOfferExpiryDate) {
        if (date == null) {
            return false;
        }
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);
        return isTravelDateValid(calendarDate, flightOfferCreationDate, flightOfferExpiryDate);
    }

    public static boolean isTravelDateValid(final Calendar date, final Calendar flightOfferCreationDate, final Calendar flightOfferExpiryDate) {
        if (date == null) {
            return false;
        }

        return isDateBetween(date, flightOfferCreationDate, flightOfferExpiryDate);
    }

    /**
     * Checks if given date is between two dates on same or greater granularity: year and day.
     */
    private static boolean isDateBetween(final Calendar date, final Calendar flightOfferCreationDate, final Calendar flightOfferExpiryDate) {
        // Exact instants are compared only strictly inside the window; a date on the first or last
        // calendar day passes whatever its time, e.g. expiry at 09:00 still admits 23:00 that day.
        return isDateSameDay(date, flightOfferCreationDate)
                || isDateSameDay(date, flightOfferExpiryDate)
                || (date.after(flightOfferCreationDate) && date.before(flightOfferExpiryDate));
    }

    /**
     * Compares year and day-of-year in each Calendar's own zone, ignoring the time of day.
     */
    private static boolean isDateSameDay(final Calendar date, final Calendar dateToCompareWith) {
        return date.get(Calendar.YEAR) == dateToCompareWith.get(Calendar.YEAR) &&
                date.get(Calendar.DAY_OF_YEAR) == dateToCompareWith.get(Calendar.DAY_OF_YEAR);
    }
}

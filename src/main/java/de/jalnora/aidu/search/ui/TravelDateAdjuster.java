package de.jalnora.aidu.search.ui;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.topdestinations.model.DefaultDates;
import de.jalnora.commons.validation.TravelDateValidator;

import java.util.Calendar;

/** Helper class to adjust the selected search dates. */
public class TravelDateAdjuster {

    /**
     * Checks if the departure and return dates are within the default date borders. If not, the
     * dates are adjusted. Neither date may be null.
     *
     * @param params
     *            The search params.
     */
    public static void adjustDates(SearchParams params) {

        // Departure and return are changed in place and then written back through the setters;
        // neither may be null.
        Calendar defaultMinDate = DefaultDates.getMinimumDate();
        Calendar defaultMaxDate = DefaultDates.getMaximumDate();
        Calendar departureDate = params.getDepartureDate();
        Calendar returnDate = params.getReturnDate();

        Calendar maxDate = defaultMaxDate;
        if (!TravelDateValidator.isTravelDateValid(departureDate, defaultMinDate, defaultMaxDate)) {
            // Counts whole days, truncated, e.g. a 7.5 day gap gives 7; it must be taken before
            // the dates are moved.
            int tripLength = (int)
                ((localMillis(returnDate) - localMillis(departureDate)) / MILLISECONDS_IN_DAY);

            // move the departure to the earliest allowed date and keep the trip length
            departureDate.setTime(defaultMinDate.getTime());
            // Departure lands DAY_OFFSET (2) days after the minimum and return tripLength + 2 days
            // after it, e.g. a 7 day trip returns on minimum + 9.
            departureDate.add(Calendar.DAY_OF_MONTH, DAY_OFFSET);
            returnDate.setTime(defaultMinDate.getTime());
            returnDate.add(Calendar.DAY_OF_MONTH, tripLength + DAY_OFFSET);
        }
        if (!TravelDateValidator.isTravelDateValid(returnDate, defaultMinDate, maxDate)) {
            // fall back to the day before the maximum date
            maxDate.add(Calendar.DAY_OF_MONTH, -1);
            // returnDate now refers to the maxDate object itself, one day before the maximum.
            returnDate = maxDate;
        }

        params.setDepartureDate(departureDate);
        params.setReturnDate(returnDate);

    }

    /**
     * 86,400,000 still fits into an int.
     */
    public static final int MILLISECONDS_IN_DAY = 1000 * 60 * 60 * 24;

    public static final int DAY_OFFSET = 2;

    private static long localMillis(Calendar calendar) {
        return calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET)
            + calendar.get(Calendar.DST_OFFSET);
    }

}

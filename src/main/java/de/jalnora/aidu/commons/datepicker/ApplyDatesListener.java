package de.jalnora.aidu.commons.datepicker;

import java.util.Date;

/**
 * Listener for the {@link DatePickerFragment}.
 */
public interface ApplyDatesListener {

    /**
     * Is called when dates are eligible.
     */
    public void onApplyDates(Date departureDate, Date returnDate);

}

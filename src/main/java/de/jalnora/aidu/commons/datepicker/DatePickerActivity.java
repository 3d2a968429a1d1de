/*
 * Holds the launch values for the date picker screen and pushes them into the embedded
 * DatePickerFragment. The dates are epoch milliseconds, where 0 means absent, and a flag holds the
 * selection mode.
 */
package de.jalnora.aidu.commons.datepicker;

import de.jalnora.aidu.commons.ui.lifecycle.DialogActivityCloser;
import de.jalnora.commons.lifecycle.LifeActivity;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;

/**
 * Activity for selecting the departure and return travel dates.
 */
public class DatePickerActivity extends LifeActivity {

    @LifeCycle
    DialogActivityCloser dialogActivityCloser;

    long departureDate;

    long returnDate;

    boolean dateSelectionMode;

    DatePickerFragment datePickerFragment;

    /* life cycle */

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * datePickerFragment must already be bound. The fragment ignores this call once it holds data.
     */
    protected void initDataPickerFragment() {
        datePickerFragment.setData(departureDate, returnDate, dateSelectionMode);
    }

}

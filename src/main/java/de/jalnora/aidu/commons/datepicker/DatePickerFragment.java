/*
 * Lets the user pick a departure date and a return date as a range on a calendar, with a two-tab
 * bar choosing which end of the range the next tap sets. The data arrives once through setData,
 * while the views arrive separately. initDatePicker fills the calendar only when both are present,
 * so whichever arrives last triggers it. Each tap updates both date fields and their display
 * views. The done action returns the dates as epoch-millisecond extras in the activity result.
 */
package de.jalnora.aidu.commons.datepicker;

import android.app.Activity;
import android.content.Intent;

import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.CalendarPickerView.OnDateSelectedListener;
import com.squareup.timessquare.CalendarPickerView.SelectionMode;

import de.jalnora.aidu.commons.ui.OkCancelFragment;
import de.jalnora.aidu.search.ui.SearchDateView;
import de.jalnora.aidu.topdestinations.model.DefaultDates;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.commons.ui.TabBarView;
import de.jalnora.commons.ui.TabBarView.OnChangeListener;
import de.jalnora.commons.validation.TravelDateValidator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatePickerFragment
        extends OkCancelFragment {

    public static final String DEPARTURE_DATE = "DEPARTURE_DATE";
    public static final String RETURN_DATE = "RETURN_DATE";
    protected Date departureDate;
    protected Date returnDate;
    protected boolean dateSelectionMode;
    protected boolean isDataSet;

    protected TabBarView tbvDateSelectionMode;
    protected CalendarPickerView vDatePicker;
    protected SearchDateView sdvDepartureDate;
    protected SearchDateView sdvReturnDate;

    int numberOfColumns;

    AiduTracker tracker;

    /**
     * Only the first call counts, including when isDataSet was restored as true. A time of 0 means
     * no date, so that field keeps its earlier value.
     */
    public void setData(final long departureTime, final long returnTime, boolean isPassiv) {
        if (isDataSet) {
            return;
        }
        if (departureTime != 0) {
            departureDate = new Date(departureTime);
        }
        if (returnTime != 0) {
            returnDate = new Date(returnTime);
        }
        dateSelectionMode = isPassiv;
        isDataSet = true;
        initDatePicker();
    }

    public void initDatePicker() {
        if (!isDataSet || vDatePicker == null) {
            return;
        }

        List<Date> initalData = new ArrayList<>();
        if (departureDate != null) {
            // A stored date outside the DefaultDates bounds closes the whole screen, and no result
            // is set here.
            if (!TravelDateValidator.isTravelDateValid(departureDate, DefaultDates.getMinimumDate(),
                    DefaultDates.getMaximumDate())) {
                requireActivity().finish();
                return;
            }
            initalData.add(departureDate);
        }

        if (returnDate != null) {
            if (!TravelDateValidator.isTravelDateValid(returnDate, DefaultDates.getMinimumDate(),
                    DefaultDates.getMaximumDate())) {
                requireActivity().finish();
                return;
            }
            initalData.add(returnDate);
        }

        updateViews(initalData);
        // true selects RANGE_END with tab 1 and false selects RANGE_START with tab 0, the same
        // pairing onSelectionModeChanged uses.
        vDatePicker.setSelectionMode(dateSelectionMode ? SelectionMode.RANGE_END : SelectionMode.RANGE_START);
        updateDateSelectionModeDisplay(!dateSelectionMode);
    }

    @Override
    protected void onActionDoneClicked() {
        // Reuses the launching intent, so the result also carries the original launch extras next
        // to DEPARTURE_DATE and RETURN_DATE.
        Intent intent = getActivity().getIntent();
        // Without both dates nothing was picked, so the screen closes like a cancel.
        if (departureDate != null && returnDate != null) {
            intent.putExtra(DEPARTURE_DATE, departureDate.getTime());
            intent.putExtra(RETURN_DATE, returnDate.getTime());
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }

    private void onDateSelected() {
        // Only multi-column layouts, as set by the number_of_columns resource, call
        // fixDialogDimens.
        if (numberOfColumns > 1) {
            vDatePicker.fixDialogDimens();
        }

        List<Date> selectedDates = vDatePicker.getSelectedDates();
        SelectionMode selectionMode = vDatePicker.getSelectionMode();
        // After the first tap in RANGE_START, the picker moves to RANGE_END and tab 1, so the next
        // tap sets the other end of the range.
        if (selectionMode == SelectionMode.RANGE_START) {
            updateDateSelectionModeDisplay(false);
            vDatePicker.setSelectionMode(SelectionMode.RANGE_END);
        }

        // Takes the first and last selected entries, so a single selected date becomes both the
        // departure and the return date. The list must not be empty.
        departureDate = selectedDates.get(0);
        returnDate = selectedDates.get(selectedDates.size() - 1);

        sdvDepartureDate.setDate(departureDate);
        sdvReturnDate.setDate(returnDate);
    }

    private void onSelectionModeChanged(int itemSelected) {
        boolean isDepartureMode = itemSelected == 0;
        updateDateSelectionModeDisplay(isDepartureMode);
        vDatePicker.setSelectionMode(isDepartureMode ? SelectionMode.RANGE_START : SelectionMode.RANGE_END);
    }

    private void updateDateSelectionModeDisplay(boolean isDepartureDatePassive) {
        // Passing true selects tab 0 and passing false selects tab 1.
        tbvDateSelectionMode.setItemSelected(!isDepartureDatePassive ? 1 : 0);
    }

    private void updateViews(List<Date> initalData) {
        tbvDateSelectionMode.setOnChangeListener(new SelectionModeChangedListener());
        sdvDepartureDate.setDate(departureDate);
        sdvReturnDate.setDate(returnDate);

        vDatePicker.setOnDateSelectedListener(new OnRangeDateSelectedListener());
        // The calendar spans the DefaultDates minimum to the maximum in RANGE mode, with the
        // validated dates preselected, and then narrows to RANGE_START or RANGE_END.
        vDatePicker.init(DefaultDates.getMinimumDate().getTime(), DefaultDates.getMaximumDate().getTime())
                .inMode(SelectionMode.RANGE).withSelectedDates(initalData);
        vDatePicker.setSelectionMode(dateSelectionMode ? SelectionMode.RANGE_END : SelectionMode.RANGE_START);

        updateDateSelectionModeDisplay(!dateSelectionMode);
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public Date getReturnDate() {
        return returnDate;
    }

    /**
     * Only selections matter here; unselection is ignored because onDateSelected rereads the whole
     * selection each time.
     */
    private class OnRangeDateSelectedListener
            implements OnDateSelectedListener {

        @Override
        public void onDateSelected(Date date) {
            DatePickerFragment.this.onDateSelected();
        }

        @Override
        public void onDateUnselected(Date date) {
            // Do nothing.
        }
    }

    private class SelectionModeChangedListener
            implements OnChangeListener {

        @Override
        public void onItemSelected(int itemSelected) {
            onSelectionModeChanged(itemSelected);
        }
    }
}

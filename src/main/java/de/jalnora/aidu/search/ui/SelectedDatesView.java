package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Date;

/**
 * View for showing the selected departure and return dates of the search.
 */
public class SelectedDatesView extends LinearLayout {

	public SelectedDatesView(final Context context) {
		super(context);
	}

	public SelectedDatesView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public SelectedDatesView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Nothing in this class assigns these fields. Every method below dereferences them, so they
	 * must be set before any call.
	 */
	SearchDateView vDeparture;
	SearchDateView vReturn;

	/**
	 * Set the given date as the departure date for the search.
	 * 
	 * @param departure
	 *            the departure date
	 */
	public void setDepartureDate(final Date departure) {
		vDeparture.setDate(departure);
	}

	/**
	 * Set the given date as the return date for the search.
	 * 
	 * @param returnDate
	 *            the return date
	 */
	public void setReturnDate(final Date returnDate) {
		vReturn.setDate(returnDate);
	}

	/**
	 * Set the departure and return date at the same time.
	 * 
	 * @param departure
	 *            the departure date
	 * @param returnDate
	 *            the return date
	 */
	public void setDates(final Date departure, final Date returnDate) {
		// These are two independent updates, and nothing checks the order of the two dates.
		setDepartureDate(departure);
		setReturnDate(returnDate);
	}

	/**
	 * Set a listener to be informed when the departure date view is clicked.
	 * 
	 * @param departureClickedListener
	 *            the listener instance for the event
	 */
	public void setDepartureDateClickedListener(final OnClickListener departureClickedListener) {
		// A view holds one click listener, so this replaces any earlier one, and passing null
		// removes it.
		vDeparture.setOnClickListener(departureClickedListener);
	}

	/**
	 * Set a listener to be informed if the return date view is clicked.
	 * 
	 * @param returnDateClickListener
	 *            the listener for the event
	 */
	public void setReturnDateClickedListener(final OnClickListener returnDateClickListener) {
		vReturn.setOnClickListener(returnDateClickListener);
	}
}

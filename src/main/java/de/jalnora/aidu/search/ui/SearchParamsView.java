package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.model.PointOfDeparture;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.search.model.AirportGroup;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Summary of the search parameters including destination, points of departure and travel dates.
 */
public class SearchParamsView extends RelativeLayout {

	/** A token used to separate multiple departures in a list. */
	private static final String DEPARTURE_CSV = ", ";

	public SearchParamsView(final Context context) {
		super(context);
	}

	public SearchParamsView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchParamsView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	ImageView ivExpandCollapse;
	TextView tvCurrentDestination;
	TextView tvCurrentDepartureAirport;
	TextView tvCurrentDates;

	/**
	 * Set current search parameters for displaying in the summary.
	 * 
	 * @param params
	 *            The {@link SearchParams} object to extract input from
	 * @param placeholderDestination
	 *            The placeholder string used for destinations that a user hasn't yet specified
	 */
	public void setData(final SearchParams params, final String placeholderDestination) {
		String destination;
		// A missing destination is logged and replaced by the placeholder. params itself must be
		// non-null.
		if (params.getDestination() == null) {
			AiduLogger.logMissingDestination(params);
			destination = placeholderDestination;
		} else {
			destination = params.getDestination().getName();
		}
		// A destination whose name is null or empty also falls back to the placeholder, but it is
		// not logged.
		destination = TextUtils.isEmpty(destination) ? placeholderDestination : destination;
		tvCurrentDestination.setText(destination);
		String airportsList = createDepartureCSV(params.getAirports(), params.getAirportGroups());
		// With no airports and no groups, the "any" string resource is shown instead of an empty
		// line.
		if (airportsList.isEmpty()) {
			tvCurrentDepartureAirport.setText(R.string.any);
		} else {
			tvCurrentDepartureAirport.setText(airportsList);
		}
		final Calendar departureDate = params.getDepartureDate();
		final Calendar returnDate = params.getReturnDate();
		// Dates are always formatted with the German locale, whatever the device setting.
		tvCurrentDates.setText(DateFormatter.formatDateRange(departureDate, returnDate, Locale.GERMANY));
	}

	/**
	 * Set the expand collapse listener for the summary control.
	 * 
	 * @param expandCollapseClickListener
	 *            The listener to add
	 */
	public void setExpandCollapseClickListener(final OnClickListener expandCollapseClickListener) {
		// The listener goes on the whole summary, not only the icon, and it replaces any earlier
		// one.
		setOnClickListener(expandCollapseClickListener);
	}

	/**
	 * Set the state for the expand/collapse button.
	 * 
	 * @param isExpanded
	 *            true shows the edit icon, false the close icon.
	 */
	public void setExpandCollapseButtonState(final boolean isExpanded) {
		ivExpandCollapse.setImageResource(isExpanded ? R.drawable.ic_mode_edit_white_24dp
				: R.drawable.ic_close_white_24dp);
	}

	/**
	 * Groups come first, then airports, joined by DEPARTURE_CSV. For example, group "A" with
	 * airports "B" and "C" gives "A, B, C", and two empty lists give "". Both lists must be
	 * non-null.
	 */
	private String createDepartureCSV(final ArrayList<Airport> airports, final ArrayList<AirportGroup> airportGroups) {
		StringBuilder sb = new StringBuilder();

		ArrayList<PointOfDeparture> airportsAndGroups = new ArrayList<PointOfDeparture>(airportGroups);
		airportsAndGroups.addAll(airports);

		for (PointOfDeparture departure : airportsAndGroups) {
			// The separator is decided by the builder's length, so an empty first name puts no
			// separator before the next name.
			if (sb.length() > 0) {
				sb.append(DEPARTURE_CSV);
			}
			sb.append(departure.getName());
		}

		return sb.toString();
	}
}

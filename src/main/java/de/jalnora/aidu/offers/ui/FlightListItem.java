package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.offers.model.flightdata.Flight;

/**
 * Presents all data of a given flights within itself. Contained data is dynamic and depends on the data given by
 * setData().
 * 
 * @see Flight
 * @see #setData(Flight)
 * 
 */
public class FlightListItem extends TableLayout {

    /**
     * Pixel size that is set before afterInject reads it.
     */
    int spaceSmall;

    /**
     * Creates a flight list item.
     * 
     * @param context
     *            {@link Context} in which it is created
     */
    public FlightListItem(Context context) {
        super(context);
    }

    /**
     * Normalizes the padding of all {@link FlightListItem}s.
     */
    void afterInject() {
        // Applies the same vertical spacing above and below and no horizontal padding.
        setPadding(0, spaceSmall, 0, spaceSmall);
    }

    /**
     * Sets data of an flight.
     * 
     * @param flight
     *            {@link Flight} to get presented within itself
     */
    public void setData(Flight flight) {
        // Items are reused for other flights, so old rows must be cleared or they would pile up.
        removeAllViews();
        addRow(R.string.date, flight.getFlightDate());
        addRow(R.string.departure_airport, flight.getDepartureAirportIataAndName());
        addRow(R.string.arrival_airport, flight.getArrivalAirportIataAndName());
        addRow(R.string.airline, flight.getAirlineNameAndCode());
        addRow(R.string.flightClass, flight.getFlightClass());
        addRow(R.string.flight_number, flight.getFlightNumber());
        addRow(R.string.departure, flight.getDepartureTime());
        addRow(R.string.arrival, flight.getArrivalTime());
        if (flight.hasStopOver()) {
            // A blank row separates the stop-over line from the main flight rows.
            addEmptyRow();
            addRow(R.string.stopOver, flight.getStopOverPlaceAndDuration());
        }
    }

    private void addEmptyRow() {
        addView(inflate(getContext(), R.layout.flight_data_row, null));
    }

    private void addRow(int stringId, String value) {
        // A null value drops the whole row, so an item shows only the fields the flight has.
        if (value == null) {
            return;
        }
        View rowView = inflate(getContext(), R.layout.flight_data_row, null);
        TextView tvLabel = (TextView) rowView.findViewById(R.id.tv_label);
        TextView tvValue = (TextView) rowView.findViewById(R.id.tv_value);
        tvLabel.setText(stringId);
        tvValue.setText(value);
        addView(rowView);
    }
}

/*
 * Shows one direction of a trip. Given a list of flights and a direction flag, it picks the
 * matching icon and label, builds a heading from the first flight's departure airport and date,
 * and hands the whole list to a FlightListAdapter. The child view fields are assigned by
 * FlightDataView_ once its layout is inflated, so setData must run only after that binding.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.offers.model.flightdata.Flight;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.List;

/**
 * This view represents the heading for either the outbound or inbound flight data.
 * 
 */
public class FlightDataView extends LinearLayout {

  private static final String HEADING_SEPARATOR = ", ";

  ImageView ivDirection;

  TextView tvHeading;

  TextView tvDirection;
  
  NonScrollingListView lvFlights;

  public FlightDataView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public void setData(List<Flight> flights, boolean isOutbound) {
    // An empty list hides the whole view and skips binding. The list must not be null, since
    // isEmpty is called on it.
    if(flights.isEmpty()) {
      setVisibility(View.GONE);
      return;
    } else {
      setVisibility(View.VISIBLE);
    }
    
    int imageResource = isOutbound ? R.drawable.outbound_flight : R.drawable.inbound_flight;
    ivDirection.setImageResource(imageResource);
    
    String heading = createHeading(flights.get(0));
    tvHeading.setText(heading);
    
    int directionText = isOutbound ? R.string.departure_flight : R.string.return_flight;
    tvDirection.setText(directionText);

    FlightListAdapter adapter = new FlightListAdapter(getContext(), flights);
    lvFlights.setAdapter(adapter);
  }

  private String createHeading(Flight flight) {
    String heading = flight.getDepartureAirportIataAndName() + HEADING_SEPARATOR +
        flight.getFlightDate();
    return heading;
  }
}

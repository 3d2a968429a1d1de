/*
 * Serializes a Flight into an Android Parcel and rebuilds it from one. writeToParcel writes the
 * airline, departure, arrival, flight number, class and stopover duration in a fixed sequence.
 * CREATOR reads them back in that same sequence and fills a new Flight through its setters. Both
 * directions share the static adapters, so a field added or reordered must change in both places
 * at once, or every later value is read from the wrong position.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * {@link Parcelable} implementation for {@link Flight}.
 *
 */
final class PaperParcelFlight {



  @SuppressWarnings("unchecked")
  static final TypeAdapter<Airline> AIRLINE_PARCELABLE_ADAPTER =
      (TypeAdapter<Airline>) ((TypeAdapter) new ParcelableAdapter<Airline>(null));

  @SuppressWarnings("unchecked")
  static final TypeAdapter<Destination> DESTINATION_PARCELABLE_ADAPTER =
      (TypeAdapter<Destination>) ((TypeAdapter) new ParcelableAdapter<Destination>(null));

  static final Parcelable.Creator<Flight> CREATOR = new Parcelable.Creator <Flight>() {
    @Override
    public Flight createFromParcel(Parcel source) {
      // These reads must mirror writeToParcel exactly. Departure and arrival share one adapter, so
      // swapping their two lines would silently exchange the endpoints instead of failing.
      Airline airline = AIRLINE_PARCELABLE_ADAPTER.readFromParcel(source);
      Destination departure = DESTINATION_PARCELABLE_ADAPTER.readFromParcel(source);
      Destination arrival = DESTINATION_PARCELABLE_ADAPTER.readFromParcel(source);
      String flightNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String flightClass = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int stopoverDuration = source.readInt();
  
      Flight instance = new Flight();
      instance.setAirline(airline);
      instance.setDeparture(departure);
      instance.setArrival(arrival);
      instance.setFlightNumber(flightNumber);
      instance.setFlightClass(flightClass);
      instance.setStopoverDuration(stopoverDuration);
  
      return instance;
    }

    @Override
    public Flight[] newArray(int size) {
      return new Flight[size];
    }
  };

  static void writeToParcel(Flight value, Parcel parcel, int flags) {
    AIRLINE_PARCELABLE_ADAPTER.writeToParcel(value.getAirline(), parcel, flags);
    DESTINATION_PARCELABLE_ADAPTER.writeToParcel(value.getDeparture(), parcel, flags);
    DESTINATION_PARCELABLE_ADAPTER.writeToParcel(value.getArrival(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFlightNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFlightClass(), parcel, flags);
    // Written as a plain int with no null marker, so a stopover duration is always present; it
    // must stay last to match the read side.
    parcel.writeInt(value.getStopoverDuration());
  }

  private PaperParcelFlight() {}
}

/*
 * Writes a Flight into a Parcel as seven strings followed by three ints (night and onward as 1/0
 * flags, then order) and reads them back in the same sequence to fill a new Flight. On both sides,
 * departureTime is accessed through the field itself rather than an accessor.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelFlight {
  @NonNull
  static final Parcelable.Creator<Flight> CREATOR =
      new Parcelable.Creator<Flight>() {
        @Override
        public Flight createFromParcel(Parcel parcel) {
          String departureTime = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String airline = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String departureDate = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String departureAirport = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String arrivalAirport = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String flightNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String arrivalTime = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // Only a stored 1 reads back as true; any other int gives false.
          boolean night = parcel.readInt() == 1;
          boolean onward = parcel.readInt() == 1;
          // order is copied as an int with no conversion.
          int order = parcel.readInt();
          Flight value = new Flight();
          // Assigned straight to the field, matching the direct field read in writeToParcel.
          value.departureTime = departureTime;
          value.setAirline(airline);
          value.setDepartureDate(departureDate);
          value.setDepartureAirport(departureAirport);
          value.setArrivalAirport(arrivalAirport);
          value.setFlightNumber(flightNumber);
          value.setArrivalTime(arrivalTime);
          value.setNight(night);
          value.setOnward(onward);
          value.setOrder(order);
          return value;
        }

        @Override
        public Flight[] newArray(int size) {
          return new Flight[size];
        }
      };

  private PaperParcelFlight() {
  }

  /**
   * The order here is the layout createFromParcel expects: the seven strings first, then night,
   * onward and order as ints.
   */
  static void writeToParcel(@NonNull Flight value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.departureTime, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAirline(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDepartureDate(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDepartureAirport(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getArrivalAirport(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFlightNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getArrivalTime(), parcel, flags);
    // true becomes 1 and false becomes 0, matching the == 1 checks on read.
    parcel.writeInt((value.isNight() ? 1 : 0));
    parcel.writeInt((value.isOnward() ? 1 : 0));
    parcel.writeInt(value.getOrder());
  }
}

/*
 * Converts TravelPriceCalendar to and from a Parcel across nine fields: four nullable Double
 * prices, the currency string, a nullable Integer duration, departure and return date strings, and
 * a nested Airport through its parcelable adapter. Boxed numbers go through Utils.readNullable and
 * Utils.writeNullable, so a missing price or duration can come back as null. Strings use the
 * string adapter directly. The read sequence in CREATOR must mirror writeToParcel exactly, because
 * the parcel carries only values in order.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelTravelPriceCalendar {

  static final TypeAdapter<Airport> AIRPORT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Airport>(null);

  static final Parcelable.Creator<TravelPriceCalendar> CREATOR = new Parcelable.Creator<TravelPriceCalendar>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public TravelPriceCalendar createFromParcel(Parcel source) {
      // The four prices share one adapter and one type. Swapping two of them, for example price
      // and priceInEuro, would still read without error but would exchange the values.
      Double priceInEuro = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double price = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double priceTotalInEuro = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double priceTotal = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      String currency = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Duration uses the integer adapter, not the double one; a mismatch with the write side
      // would misread every later field.
      Integer duration = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String departureDate = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String returnDate = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Airport airport = AIRPORT_PARCELABLE_ADAPTER.readFromParcel(source);

      TravelPriceCalendar value = new TravelPriceCalendar();
      value.setPriceInEuro(priceInEuro);
      value.setPrice(price);
      value.setPriceTotalInEuro(priceTotalInEuro);
      value.setPriceTotal(priceTotal);
      value.setCurrency(currency);
      value.setDuration(duration);
      value.setDepartureDate(departureDate);
      value.setReturnDate(returnDate);
      value.setAirport(airport);
      return value;
    }

    @Override public TravelPriceCalendar[] newArray(int size) {
      return new TravelPriceCalendar[size];
    }
  };

  private PaperParcelTravelPriceCalendar() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(TravelPriceCalendar value, Parcel dest, int flags) {
    Utils.writeNullable(value.getPriceInEuro(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getPriceTotalInEuro(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getPriceTotal(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrency(), dest, flags);
    Utils.writeNullable(value.getDuration(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDepartureDate(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReturnDate(), dest, flags);
    AIRPORT_PARCELABLE_ADAPTER.writeToParcel(value.getAirport(), dest, flags);
  }
}

/*
 * Converts OfferAirport to and from an Android Parcel as three strings: writeToParcel writes the
 * city name, the German city name and the country code in that order, and CREATOR reads them back
 * in the same order and applies them through setters. Both sides must keep the same order, because
 * a Parcel carries no field names and a swap would put each string into the wrong property without
 * any error.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOfferAirport {

  static final Parcelable.Creator<OfferAirport> CREATOR = new Parcelable.Creator<OfferAirport>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public OfferAirport createFromParcel(Parcel source) {
      String airportCityCodeCityName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String airportCityCodeCityNameDe = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String airportCountryCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      OfferAirport value = new OfferAirport();
      value.setAirportCityCodeCityName(airportCityCodeCityName);
      value.setAirportCityCodeCityNameDe(airportCityCodeCityNameDe);
      value.setAirportCountryCode(airportCountryCode);
      return value;
    }

    @Override public OfferAirport[] newArray(int size) {
      return new OfferAirport[size];
    }
  };

  /**
   * Private constructor, since every member here is static.
   */
  private PaperParcelOfferAirport() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(OfferAirport value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAirportCityCodeCityName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAirportCityCodeCityNameDe(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAirportCountryCode(), dest, flags);
  }
}

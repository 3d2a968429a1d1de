/*
 * Writes a TravelOperator's three strings (name, short name and picture) to a parcel. CREATOR
 * reads them back in that order into a new instance built with the no-argument constructor and
 * setters.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Implementation of {@link Parcelable}.
 */
final class PaperParcelTravelOperator {
  private PaperParcelTravelOperator() {}

  /**
   * All three fields are strings, so reordering these writes would not fail on read. It would only
   * put each text into the wrong field, for example the short name ending up in name.
   */
  static void writeToParcel(TravelOperator value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPicture(), dest, flags);
  }

  static final Parcelable.Creator<TravelOperator> CREATOR = new Parcelable.Creator<TravelOperator>() {
    @Override
    public TravelOperator createFromParcel(Parcel source) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String shortName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String picture = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Setters are used because TravelOperator declares no constructor that takes these values.
      TravelOperator value = new TravelOperator();
      value.setName(name);
      value.setShortName(shortName);
      value.setPicture(picture);
      return value;
    }

    @Override
    public TravelOperator[] newArray(int size) {
      return new TravelOperator[size];
    }
  };
}

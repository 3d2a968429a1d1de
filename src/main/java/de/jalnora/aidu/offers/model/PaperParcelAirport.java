/*
 * Writes an Airport to a Parcel as its id and then its key, both through the string adapter. The
 * CREATOR rebuilds it by reading the two strings in that same order and setting them on a new
 * instance. A Parcel carries no field names, so the write order and the read order must stay
 * identical.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAirport {
  private PaperParcelAirport() {
  }

  static void writeToParcel(final Airport target, final Parcel dest, final int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getKey(), dest, flags);
  }

  static final Parcelable.Creator<Airport> CREATOR = new Parcelable.Creator<Airport>() {
    @Override
    public Airport createFromParcel(final Parcel in) {
      final String id;
      id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final String key;
      key = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      final Airport image;
      image = new Airport();
      image.setId(id);
      image.setKey(key);
      return image;
    }

    @Override
    public Airport[] newArray(int size) {
      return new Airport[size];
    }
  };
}

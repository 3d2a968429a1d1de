/*
 * Reads and writes a GeoLocation in an Android Parcel as two doubles, latitude first and then
 * longitude. createFromParcel must consume them in the order writeToParcel produces them, or the
 * two coordinates swap.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelGeoLocation {
  static final Parcelable.Creator<GeoLocation> CREATOR = new Parcelable.Creator<GeoLocation>() {
    @Override
    public GeoLocation createFromParcel(Parcel source) {
      double latitude = source.readDouble();
      double longitude = source.readDouble();
      GeoLocation target = new GeoLocation();
        target.setLatitude(latitude);
        target.setLongitude(longitude);
      return target;
    }

    @Override
    public GeoLocation[] newArray(int size) {
      return new GeoLocation[size];
    }
  };

  /**
   * Private, so the class is used only through its static members.
   */
  private PaperParcelGeoLocation() {
  }

  static void writeToParcel(GeoLocation value, Parcel dest, int flags) {
    dest.writeDouble(value.getLatitude());
    dest.writeDouble(value.getLongitude());
  }
}

/*
 * Parcels a FlightNumberGuarantee as an int flag for whether it is possible, followed by an
 * optional price, and rebuilds it by reading those two values back in the same order.
 */
package de.jalnora.aidu.offers.model.flightdata;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * {@link Parcelable} implementation for {@link FlightNumberGuarantee}.
 *
 */
final class PaperParcelFlightNumberGuarantee {



  static final Parcelable.Creator<FlightNumberGuarantee> CREATOR = new Parcelable.Creator <FlightNumberGuarantee>() {
    @Override
    public FlightNumberGuarantee createFromParcel(Parcel source) {
      // The boolean is stored as 1 or 0. On reading, only 1 counts as true, so any other int
      // becomes false.
      boolean possible = source.readInt() == 1;
      Double price = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
  
      FlightNumberGuarantee instance = new FlightNumberGuarantee();
      instance.setPossible(possible);
      instance.setPrice(price);
  
      return instance;
    }

    @Override
    public FlightNumberGuarantee[] newArray(int size) {
      return new FlightNumberGuarantee[size];
    }
  };

  static void writeToParcel(FlightNumberGuarantee value, Parcel parcel, int flags) {
    parcel.writeInt(value.isPossible() ? 1 : 0);
    Utils.writeNullable(value.getPrice(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
  }

  private PaperParcelFlightNumberGuarantee() {}
}

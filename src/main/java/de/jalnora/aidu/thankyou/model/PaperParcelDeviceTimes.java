/*
 * Parcels a DeviceTimes as two nullable lists of Flight, outbound then inbound, and reads them
 * back in the same order into a new DeviceTimes.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelDeviceTimes {
  static final TypeAdapter<Flight> FLIGHT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Wraps FLIGHT_PARCELABLE_ADAPTER, so it must stay declared after it to avoid capturing a null
   * element adapter during static initialisation.
   */
  static final TypeAdapter<List<Flight>> FLIGHT_LIST_ADAPTER =
      new ListAdapter<>(PaperParcelDeviceTimes.FLIGHT_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<DeviceTimes> CREATOR =
      new Parcelable.Creator<DeviceTimes>() {
        @Override
        public DeviceTimes createFromParcel(Parcel parcel) {
          // outbound is read before inbound because it is written first. Both lists go through
          // Utils.readNullable to match Utils.writeNullable on the write side.
          List<Flight> outbound = Utils.readNullable(parcel, FLIGHT_LIST_ADAPTER);
          List<Flight> inbound = Utils.readNullable(parcel, FLIGHT_LIST_ADAPTER);
          DeviceTimes value = new DeviceTimes();
          value.setOutbound(outbound);
          value.setInbound(inbound);
          return value;
        }

        @Override
        public DeviceTimes[] newArray(int size) {
          return new DeviceTimes[size];
        }
      };

  private PaperParcelDeviceTimes() {
  }

  static void writeToParcel(@NonNull DeviceTimes value, @NonNull Parcel parcel, int flags) {
    Utils.writeNullable(value.getOutbound(), parcel, flags, FLIGHT_LIST_ADAPTER);
    Utils.writeNullable(value.getInbound(), parcel, flags, FLIGHT_LIST_ADAPTER);
  }
}

/*
 * Parcels a Reservation: writeToParcel writes reservationUntil as an int, then reservationType
 * through a nullable enum adapter, and CREATOR reads both back in that same order to rebuild the
 * object.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelReservation {
  static final TypeAdapter<ReservationType> RESERVATION_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(ReservationType.class);
  static final Parcelable.Creator<Reservation> CREATOR = new Parcelable.Creator<Reservation>() {
    @Override public Reservation createFromParcel(android.os.Parcel in) {
      int reservationUntil = in.readInt();
      ReservationType reservationType = Utils.readNullable(in, RESERVATION_TYPE_ENUM_ADAPTER);

      Reservation value = new Reservation();
      value.setReservationUntil(reservationUntil);
      // This comes after setReservationUntil because that setter overwrites the type with its own
      // lookup, so this call restores the parcelled value.
      value.setReservationType(reservationType);
      return value;
    }

    @Override public Reservation[] newArray(int size) {
      return new Reservation[size];
    }
  };

  /**
   * Not instantiable; all members are static.
   */
  private PaperParcelReservation() {
  }

  static void writeToParcel(Reservation value, android.os.Parcel dest, int flags) {
    dest.writeInt(value.getReservationUntil());
    Utils.writeNullable(value.getReservationType(), dest, flags, RESERVATION_TYPE_ENUM_ADAPTER);
  }
}

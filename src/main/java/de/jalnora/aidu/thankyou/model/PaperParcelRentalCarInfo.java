/*
 * Converts a RentalCarInfo to and from a Parcel. The price comes first, then the booking id, the
 * pick-up and return locations, the pick-up date and time, the return date and time, and the
 * vehicle description. createFromParcel builds an empty RentalCarInfo and fills it through its
 * setters in exactly the order writeToParcel wrote the fields.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelRentalCarInfo {

  @NonNull
  static final Parcelable.Creator<RentalCarInfo> CREATOR =
      new Parcelable.Creator<RentalCarInfo>() {

        @Override
        public RentalCarInfo createFromParcel(Parcel source) {
      RentalCarInfo value =
        new RentalCarInfo();
      // The price is a nullable Double and is the only field that uses the null-aware helper; all
      // the others are strings.
      value.setPrice(Utils.readNullable(source, DOUBLE_ADAPTER));
      value.setBookingId(STRING_ADAPTER.readFromParcel(source));
      value.setPickUpLocation(STRING_ADAPTER.readFromParcel(source));
      value.setReturnLocation(STRING_ADAPTER.readFromParcel(source));
      // Dates and times are separate strings and pass through as text without being parsed.
      value.setPickUpDate(STRING_ADAPTER.readFromParcel(source));
      value.setPickUpTime(STRING_ADAPTER.readFromParcel(source));
      value.setReturnDate(STRING_ADAPTER.readFromParcel(source));
      value.setReturnTime(STRING_ADAPTER.readFromParcel(source));
      value.setVehicleDesc(STRING_ADAPTER.readFromParcel(source));
      return value;
    }

        @Override
    public RentalCarInfo[] newArray(int size) {
          return new RentalCarInfo[size];
    }
  };

  private PaperParcelRentalCarInfo() {}

  /**
   * Reordering any of these writes requires the same change in createFromParcel.
   */
  static void writeToParcel(@NonNull RentalCarInfo value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getPrice(), dest, flags, DOUBLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getBookingId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPickUpLocation(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getReturnLocation(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPickUpDate(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPickUpTime(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getReturnDate(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getReturnTime(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getVehicleDesc(), dest, flags);
  }
}

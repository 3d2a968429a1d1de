/*
 * Flattens a RentalCar into a Parcel as its status string followed by its nested RentalCarInfo. It
 * rebuilds the object by reading those two back in the same order.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelRentalCar {

  /**
   * Reads and writes the nested RentalCarInfo as a Parcelable, so that object's own fields are
   * laid out by RentalCarInfo's Parcelable implementation rather than here.
   */
  static final TypeAdapter<RentalCarInfo> RENTAL_CAR_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<RentalCar> CREATOR =
      new Parcelable.Creator<RentalCar>() {

        @Override
        public RentalCar createFromParcel(Parcel source) {
      RentalCar value =
        new RentalCar();
      value.setStatus(STRING_ADAPTER.readFromParcel(source));
      value.setInfo(RENTAL_CAR_INFO_PARCELABLE_ADAPTER.readFromParcel(source));
      return value;
    }

        @Override
    public RentalCar[] newArray(int size) {
          return new RentalCar[size];
    }
  };

  private PaperParcelRentalCar() {}

  static void writeToParcel(@NonNull RentalCar value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getStatus(), dest, flags);
    RENTAL_CAR_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getInfo(), dest, flags);
  }
}

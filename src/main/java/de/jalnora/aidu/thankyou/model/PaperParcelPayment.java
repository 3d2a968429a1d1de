/*
 * Serialises a Payment's value, type and name into a Parcel, and rebuilds a new Payment from one
 * by reading the same three fields in the same order.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelPayment {

  @NonNull
  static final Parcelable.Creator<Payment> CREATOR =
      new Parcelable.Creator<Payment>() {

        @Override
        public Payment createFromParcel(Parcel source) {
      Payment value =
        new Payment();
      // The value is read first because writeToParcel writes it first. It is a nullable Double, so
      // it uses the null-aware helper.
      value.setValue(Utils.readNullable(source, DOUBLE_ADAPTER));
      value.setType(STRING_ADAPTER.readFromParcel(source));
      value.setName(STRING_ADAPTER.readFromParcel(source));
      return value;
    }

        @Override
    public Payment[] newArray(int size) {
          return new Payment[size];
    }
  };

  private PaperParcelPayment() {}

  static void writeToParcel(@NonNull Payment value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getValue(), dest, flags, DOUBLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}

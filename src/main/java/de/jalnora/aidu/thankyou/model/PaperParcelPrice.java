/*
 * Writes a Price of this package (travel price, payment fee and payment info) into a Parcel. It
 * reads one back into a new Price in the same order.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelPrice {

  @NonNull
  static final Parcelable.Creator<Price> CREATOR =
      new Parcelable.Creator<Price>() {

        @Override
        public Price createFromParcel(Parcel source) {
      Price value =
        new Price();
      // Both amounts are nullable Doubles, and each goes through the null-aware helper. A null fee
      // therefore reads back as null rather than as a number.
      value.setTravelPrice(Utils.readNullable(source, DOUBLE_ADAPTER));
      value.setPaymentFee(Utils.readNullable(source, DOUBLE_ADAPTER));
      value.setPaymentInfo(STRING_ADAPTER.readFromParcel(source));
      return value;
    }

        @Override
    public Price[] newArray(int size) {
          return new Price[size];
    }
  };

  private PaperParcelPrice() {}

  static void writeToParcel(@NonNull Price value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getTravelPrice(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getPaymentFee(), dest, flags, DOUBLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getPaymentInfo(), dest, flags);
  }
}

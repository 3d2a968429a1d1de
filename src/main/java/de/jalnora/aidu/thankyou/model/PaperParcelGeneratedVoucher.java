/*
 * Converts a GeneratedVoucher to and from an Android Parcel. writeToParcel appends its code and
 * then its value, and CREATOR.createFromParcel builds a new voucher by reading them back in that
 * same order.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelGeneratedVoucher {

  @NonNull
  static final Parcelable.Creator<GeneratedVoucher> CREATOR =
      new Parcelable.Creator<GeneratedVoucher>() {

        @Override
        public GeneratedVoucher createFromParcel(Parcel source) {
      GeneratedVoucher value =
        new GeneratedVoucher();
      value.setCode(STRING_ADAPTER.readFromParcel(source));
      // The value may be null, so it goes through the null-aware helpers on both the read and
      // write sides instead of the bare double adapter.
      value.setValue(Utils.readNullable(source, DOUBLE_ADAPTER));
      return value;
    }

        @Override
    public GeneratedVoucher[] newArray(int size) {
          return new GeneratedVoucher[size];
    }
  };

  private PaperParcelGeneratedVoucher() {}

  static void writeToParcel(@NonNull GeneratedVoucher value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getCode(), dest, flags);
    Utils.writeNullable(value.getValue(), dest, flags, DOUBLE_ADAPTER);
  }
}

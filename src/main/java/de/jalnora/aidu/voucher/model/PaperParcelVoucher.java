/*
 * Writes a Voucher into an Android Parcel and rebuilds it from one. The voucher code, currency,
 * voucher value and credit code value are written in that order and read back in the same order
 * through the setters. The string adapter handles the two text fields, and the two amounts go in
 * as raw doubles.
 */
package de.jalnora.aidu.voucher.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVoucher {
  private PaperParcelVoucher() {
  }

  /**
   * Field order is the parcel format: reordering these writes without changing createFromParcel
   * would put each value into the wrong field.
   */
  static void writeToParcel(Voucher value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVoucherCode(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrency(), parcel, flags);
    parcel.writeDouble(value.getVoucherValue());
    parcel.writeDouble(value.getCreditCodeValue());
  }

  static final Parcelable.Creator<Voucher> CREATOR = new Parcelable.Creator<Voucher>() {
    @Override
    public Voucher createFromParcel(Parcel source) {
      String voucherCode;
      voucherCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String currency;
      currency = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double voucherValue;
      voucherValue = source.readDouble();
      double creditCodeValue;
      creditCodeValue = source.readDouble();
      // Values are read into locals first and then set on an empty Voucher, so Voucher must keep a
      // no-argument constructor and setters.
      Voucher value = new Voucher();
      value.setVoucherCode(voucherCode);
      value.setCurrency(currency);
      value.setVoucherValue(voucherValue);
      value.setCreditCodeValue(creditCodeValue);
      return value;
    }

    @Override
    public Voucher[] newArray(int size) {
      return new Voucher[size];
    }
  };
}

/*
 * Parcels a UsedVoucher as a validity flag followed by message and terms strings. It restores the
 * voucher by reading the same three entries in order into a new voucher's setters.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all")
final class PaperParcelUsedVoucher {
  /* package */ static void writeToParcel(@NonNull UsedVoucher value, @NonNull Parcel dest,
      int flags) {
    // Validity is stored as int 1 or 0. On read, only exactly 1 becomes true, so any other int
    // yields false.
    dest.writeInt(value.isValid() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTerms(), dest, flags);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<UsedVoucher> CREATOR
      = new Parcelable.Creator<UsedVoucher>() {
    @Override
    public UsedVoucher createFromParcel(Parcel in) {
      java.lang.Boolean isValid;
      isValid = in.readInt() == 1;
      java.lang.String message;
      message = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.String terms;
      terms = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The voucher is built with the no-argument constructor and filled through setters, whereas
      // TravelDataItem is built in one constructor call.
      de.jalnora.aidu.thankyou.model.UsedVoucher value = new de.jalnora.aidu.thankyou.model.UsedVoucher();
      value.setValid(isValid);
      value.setMessage(message);
      value.setTerms(terms);
      return value;
    }

    @Override
    public UsedVoucher[] newArray(int size) {
      return new UsedVoucher[size];
    }
  };

  private PaperParcelUsedVoucher() {
  }
}

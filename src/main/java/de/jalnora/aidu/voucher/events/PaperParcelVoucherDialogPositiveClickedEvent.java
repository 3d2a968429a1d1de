/*
 * Parcels the positive-click event, which has no fields. Writing stores nothing, and reading just
 * builds a fresh event, so every round trip yields a new instance.
 */
package de.jalnora.aidu.voucher.events;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelVoucherDialogPositiveClickedEvent {
  private PaperParcelVoucherDialogPositiveClickedEvent() {
  }

  /**
   * Writes no bytes, so createFromParcel reads none. Adding a field to the event needs a matching
   * write here and a matching read below.
   */
  static void writeToParcel(VoucherDialogPositiveClickedEvent value, Parcel parcel,
      int flags) {
  }

  static final Parcelable.Creator<VoucherDialogPositiveClickedEvent> CREATOR = new Parcelable.Creator<VoucherDialogPositiveClickedEvent>() {
    @Override
    public VoucherDialogPositiveClickedEvent createFromParcel(Parcel source) {
      return new VoucherDialogPositiveClickedEvent();
    }

    @Override
    public VoucherDialogPositiveClickedEvent[] newArray(int size) {
      return new VoucherDialogPositiveClickedEvent[size];
    }
  };
}

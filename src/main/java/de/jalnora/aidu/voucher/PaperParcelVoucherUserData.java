/*
 * Parcels VoucherUserData as the e-mail string, written through PaperParcel's string adapter,
 * followed by the consent flag as int 1 or 0. createFromParcel reads in the same order, so both
 * methods must change together.
 */
package de.jalnora.aidu.voucher;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVoucherUserData {
  static final Parcelable.Creator<VoucherUserData> CREATOR = new Parcelable.Creator<VoucherUserData>() {
    @Override
    public VoucherUserData createFromParcel(Parcel in) {
      String eMail = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Any stored int other than 1 reads back as false.
      boolean isFurtherDataUseAllowed = in.readInt() == 1 ? true : false;
      return new VoucherUserData(eMail, isFurtherDataUseAllowed);
    }

    @Override
    public VoucherUserData[] newArray(int size) {
      return new VoucherUserData[size];
    }
  };

  private PaperParcelVoucherUserData() {
  }

  static void writeToParcel(VoucherUserData value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEMail(), dest, flags);
    dest.writeInt(value.isFurtherDataUseAllowed() ? 1 : 0);
  }
}

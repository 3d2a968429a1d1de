/*
 * Writes and reads a VoucherInformation's three string lists (voucher terms, CRM text, CRM terms)
 * to an Android Parcel in a fixed order. Each list passes through Utils.writeNullable and
 * Utils.readNullable with one shared list adapter, so a null list is recorded as null instead of
 * failing the write. The creator rebuilds the object through its setters.
 */
package de.jalnora.aidu.voucher.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelVoucherInformation {
  private PaperParcelVoucherInformation() {
  }

  static void writeToParcel(VoucherInformation value, Parcel parcel, int flags) {
    Utils.writeNullable(value.getVoucherTerms(), parcel, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getCrmText(), parcel, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getCrmTerms(), parcel, flags, STRING_LIST_ADAPTER);
  }

  /**
   * One adapter is reused for all three lists; it wraps the string adapter, so each element is
   * parceled as a string.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<VoucherInformation> CREATOR = new Parcelable.Creator<VoucherInformation>() {
    @Override
    public VoucherInformation createFromParcel(Parcel source) {
      List<String> voucherTerms;
      // Reads must follow the write order in writeToParcel: voucher terms, then CRM text, then CRM
      // terms. Swapping two lines would silently exchange their contents.
      voucherTerms = Utils.readNullable(source, STRING_LIST_ADAPTER);
      List<String> crmText;
      crmText = Utils.readNullable(source, STRING_LIST_ADAPTER);
      List<String> crmTerms;
      crmTerms = Utils.readNullable(source, STRING_LIST_ADAPTER);
      VoucherInformation value = new VoucherInformation();
      value.setVoucherTerms(voucherTerms);
      value.setCrmText(crmText);
      value.setCrmTerms(crmTerms);
      return value;
    }

    @Override
    public VoucherInformation[] newArray(int size) {
      return new VoucherInformation[size];
    }
  };
}

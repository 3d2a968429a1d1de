/*
 * Parcels a Registration as its agb int followed by its nested Account, which the
 * ParcelableAdapter writes and reads as a Parcelable. The reader and the writer keep that two-step
 * order.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelRegistration {

  /**
   * One Account adapter shared by the reader and the writer, keeping the nested encoding
   * consistent on both sides.
   */
  static final TypeAdapter<Account> ACCOUNT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Account>(null);

  static final Parcelable.Creator<Registration> CREATOR = new Parcelable.Creator<Registration>() {
    @Override
    public Registration createFromParcel(Parcel in) {
      int agb = in.readInt();
      Account account = ACCOUNT_PARCELABLE_ADAPTER.readFromParcel(in);
      Registration value = new Registration();
      value.setAgb(agb);
      value.setAccount(account);
      return value;
    }

    @Override
    public Registration[] newArray(int size) {
      return new Registration[size];
    }
  };

  private PaperParcelRegistration() {
  }

  static void writeToParcel(Registration value, Parcel dest, int flags) {
    dest.writeInt(value.getAgb());
    ACCOUNT_PARCELABLE_ADAPTER.writeToParcel(value.getAccount(), dest, flags);
  }
}

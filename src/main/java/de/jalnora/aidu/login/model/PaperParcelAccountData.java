/*
 * Parcel codec for AccountData that writes the username and then the password as strings. It reads
 * them back in the same order into a new AccountData through its setters. Swapping only the reads
 * or only the writes would silently exchange the two values, since both fields use the same string
 * adapter.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAccountData {

  private PaperParcelAccountData() {
  }

  static final Parcelable.Creator<AccountData> CREATOR = new Parcelable.Creator<AccountData>() {
    @Override public AccountData createFromParcel(Parcel source) {
      java.lang.String username = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String password = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      AccountData value = new AccountData();
      value.setUsername(username);
      value.setPassword(password);
      return value;
    }

    @Override public AccountData[] newArray(int size) {
      return new AccountData[size];
    }
  };

  static void writeToParcel(AccountData value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUsername(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), dest, flags);
  }
}

/*
 * Parcel codec for Account. writeToParcel stores the username as a string and then the customer
 * through a Parcelable adapter. CREATOR reads the two back in that same order into a fresh
 * Account. The read order must match the write order exactly, because a Parcel is a flat
 * sequential stream with no field names.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAccount {

  private PaperParcelAccount() {
  }

  static final TypeAdapter<Customer> CUSTOMER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Customer>(null);

  static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
    @Override public Account createFromParcel(Parcel source) {
      java.lang.String username = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Customer customer = CUSTOMER_PARCELABLE_ADAPTER.readFromParcel(source);
      Account value = new Account();
      value.setUsername(username);
      value.setCustomer(customer);
      return value;
    }

    // Returns an array of the requested size with every slot null, as Parcelable.Creator expects.
    @Override public Account[] newArray(int size) {
      return new Account[size];
    }
  };

  static void writeToParcel(Account value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUsername(), dest, flags);
    CUSTOMER_PARCELABLE_ADAPTER.writeToParcel(value.getCustomer(), dest, flags);
  }
}

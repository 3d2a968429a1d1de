/*
 * Writes a Phones value as two strings, mobile then landline, and CREATOR rebuilds it by reading
 * them in that order. Swapping the order on only one side would, for example, restore the mobile
 * number into landline.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelPhones {
  static final Parcelable.Creator<Phones> CREATOR = new Parcelable.Creator<Phones>() {
    @Override public Phones createFromParcel(Parcel in) {
      String mobile = STRING_ADAPTER.readFromParcel(in);
      String landline = STRING_ADAPTER.readFromParcel(in);

      // Built with the no-argument constructor and filled through setters.
      Phones instance = new Phones();
      instance.setMobile(mobile);
      instance.setLandline(landline);
      return instance;
    }

    @Override public Phones[] newArray(int size) {
      return new Phones[size];
    }
  };

  private PaperParcelPhones() {
  }

  static void writeToParcel(Phones value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getMobile(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLandline(), dest, flags);
  }
}

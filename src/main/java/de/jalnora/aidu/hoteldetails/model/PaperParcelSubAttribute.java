/*
 * Parcels a SubAttribute as its single name string, and CREATOR reads that string back and sets it
 * on a new instance.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelSubAttribute {
  static final Parcelable.Creator<SubAttribute> CREATOR = new Parcelable.Creator<SubAttribute>() {
    @Override public SubAttribute createFromParcel(Parcel in) {
      String name = STRING_ADAPTER.readFromParcel(in);

      SubAttribute instance = new SubAttribute();
      instance.setName(name);
      return instance;
    }

    // Returns an array of the requested length whose slots all start as null.
    @Override public SubAttribute[] newArray(int size) {
      return new SubAttribute[size];
    }
  };

  private PaperParcelSubAttribute() {
  }

  static void writeToParcel(SubAttribute value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}

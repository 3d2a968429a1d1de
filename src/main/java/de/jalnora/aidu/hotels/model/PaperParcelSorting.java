/*
 * Parcels a Sorting as four strings and a boolean. It rebuilds the Sorting with the five-argument
 * constructor in the order key, label, selected flag, order, text.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSorting {
  static final Parcelable.Creator<Sorting> CREATOR = new Parcelable.Creator<Sorting>() {
    @Override
    public Sorting createFromParcel(Parcel parcel) {
      String key = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean isSelected = (parcel.readInt() == 1) ? true : false;
      String order = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The arguments are positional and four of them are Strings, so reordering them would still
      // compile but would mix up the fields.
      return new Sorting(key, label, isSelected, order, text);
    }

    @Override
    public Sorting[] newArray(int size) {
      return new Sorting[size];
    }
  };

  private PaperParcelSorting() {
  }

  static void writeToParcel(Sorting value, Parcel parcel, int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), parcel, parcelableFlags);
    // True is written as 1 and false as 0; createFromParcel treats only 1 as true.
    parcel.writeInt((value.isSelected()) ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOrder(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), parcel, parcelableFlags);
  }
}

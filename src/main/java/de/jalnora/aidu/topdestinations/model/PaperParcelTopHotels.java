/*
 * Parcel serialization for TopHotels, which holds one list of TopHotel. The list is written and
 * read with the nullable helpers, around a ListAdapter whose elements use a ParcelableAdapter for
 * TopHotel.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelTopHotels {
  private PaperParcelTopHotels() {
  }

  /**
   * This element adapter must be declared before the list adapter that wraps it, since static
   * fields initialize in textual order.
   */
  static final TypeAdapter<TopHotel> TOP_HOTEL_PARCELABLE_ADAPTER = new ParcelableAdapter<TopHotel>(null);

  static final TypeAdapter<List<TopHotel>> TOP_HOTEL_LIST_ADAPTER = new ListAdapter<TopHotel>(TOP_HOTEL_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<TopHotels> CREATOR = new Parcelable.Creator<TopHotels>() {
    @Override
    public TopHotels createFromParcel(android.os.Parcel source) {
      List<TopHotel> topHotels;

      // The result is passed to setTopHotels even when it is null, with no guard.
      topHotels = Utils.readNullable(source, TOP_HOTEL_LIST_ADAPTER);

      TopHotels value = new TopHotels();
      value.setTopHotels(topHotels);
      return value;
    }

    @Override
    public TopHotels[] newArray(int size) {
      return new TopHotels[size];
    }
  };

  static void writeToParcel(TopHotels value, android.os.Parcel dest, int flags) {
    // This write pairs with readNullable in createFromParcel. Both sides must use the same
    // adapter.
    Utils.writeNullable(value.getTopHotels(), dest, flags, TOP_HOTEL_LIST_ADAPTER);
  }
}

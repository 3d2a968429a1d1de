/*
 * Parcel serialization for TopRegions, which holds one list of TopRegion. The list is written and
 * read with the nullable helpers, through a ListAdapter whose elements use a ParcelableAdapter for
 * TopRegion.
 */
package de.jalnora.aidu.topdestinations.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelTopRegions {
  private PaperParcelTopRegions() {
  }

  /**
   * This element adapter is used by the list adapter below. It must be declared first, because
   * static fields initialize in textual order.
   */
  static final TypeAdapter<TopRegion> TOP_REGION_PARCELABLE_ADAPTER = new ParcelableAdapter<TopRegion>(null);

  static final TypeAdapter<List<TopRegion>> TOP_REGION_LIST_ADAPTER = new ListAdapter<TopRegion>(TOP_REGION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<TopRegions> CREATOR = new Parcelable.Creator<TopRegions>() {
    @Override
    public TopRegions createFromParcel(android.os.Parcel source) {
      List<TopRegion> topDestinations;

      // A null list round-trips as null and leaves the new TopRegions without a list set.
      topDestinations = Utils.readNullable(source, TOP_REGION_LIST_ADAPTER);

      TopRegions value = new TopRegions();
      if (topDestinations != null) {
        value.setTopDestinations(topDestinations);
      }
      return value;
    }

    @Override
    public TopRegions[] newArray(int size) {
      return new TopRegions[size];
    }
  };

  /**
   * This write pairs with readNullable in createFromParcel, so both sides must use the same
   * adapter and the same null handling.
   */
  static void writeToParcel(TopRegions value, android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getTopDestinations(), dest, flags, TOP_REGION_LIST_ADAPTER);
  }
}

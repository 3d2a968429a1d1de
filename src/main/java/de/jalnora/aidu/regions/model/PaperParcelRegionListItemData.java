/*
 * Converts RegionListItemData to and from an Android Parcel: the wrapped Region first, then the
 * sub-region and last-sub-region flags as 1/0 ints. Because isSubRegion is final, the reader
 * passes it to the constructor and sets the last-sub-region flag afterwards.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

/**
 * {@link RegionListItemData} Parcelable implementation
 */
@SuppressWarnings("all")
final class PaperParcelRegionListItemData {
  static final TypeAdapter<Region> REGION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<RegionListItemData> CREATOR = new Parcelable.Creator<RegionListItemData>() {
    @Override
    public RegionListItemData createFromParcel(Parcel parcel) {
      Region region = REGION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean isSubRegion = parcel.readInt() == 1;
      boolean isLastSubRegion = parcel.readInt() == 1;
      // The constructor leaves isLastSubRegion false, so the flag must be set from the parcel
      // here, or a restored last item would lose its marker.
      RegionListItemData regionListItemData = new RegionListItemData(region, isSubRegion);
      regionListItemData.setLastSubRegion(isLastSubRegion);
      return regionListItemData;
    }

    @Override
    public RegionListItemData[] newArray(int size) {
      return new RegionListItemData[size];
    }
  };

  private PaperParcelRegionListItemData() {
  }

  static void writeToParcel(RegionListItemData value, Parcel parcel, int parcelableFlags) {
    REGION_PARCELABLE_ADAPTER.writeToParcel(value.getRegion(), parcel, parcelableFlags);
    parcel.writeInt(value.isSubRegion() ? 1 : 0);
    parcel.writeInt(value.isLastSubRegion() ? 1 : 0);
  }
}

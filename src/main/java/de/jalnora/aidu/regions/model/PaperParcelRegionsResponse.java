/*
 * Converts RegionsResponse to and from an Android Parcel by writing only its region list, which is
 * read back into a new response through setRegions.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

/**
 * {@link RegionsResponse} Parcelable implementation
 */
@SuppressWarnings("all")
final class PaperParcelRegionsResponse {
  static final TypeAdapter<Region> REGION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Region>> REGION_LIST_ADAPTER = new ListAdapter<>(REGION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<RegionsResponse> CREATOR = new Parcelable.Creator<RegionsResponse>() {
    @Override
    public RegionsResponse createFromParcel(Parcel parcel) {
      // A null result is possible only if a null marker was written, and getRegions never yields
      // null on the write side.
      List<Region> regions = Utils.readNullable(parcel, REGION_LIST_ADAPTER);
      RegionsResponse regionsResponse = new RegionsResponse();
      regionsResponse.setRegions(regions);
      return regionsResponse;
    }

    @Override
    public RegionsResponse[] newArray(int size) {
      return new RegionsResponse[size];
    }
  };

  private PaperParcelRegionsResponse() {
  }

  static void writeToParcel(RegionsResponse value, Parcel parcel, int parcelableFlags) {
    // getRegions substitutes an empty list for null, so a null or empty list is written as an
    // empty list and restored as an empty list rather than null.
    Utils.writeNullable(value.getRegions(), parcel, parcelableFlags, REGION_LIST_ADAPTER);
  }
}

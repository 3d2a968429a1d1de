/*
 * Converts Region to and from an Android Parcel, including its nested sub-regions. writeToParcel
 * writes objectCount, picture, price, the sub-region list, id and name. CREATOR reads them back in
 * the same order into a new Region through its setters. Sub-regions go through
 * REGION_LIST_ADAPTER, whose element adapter calls back into Region's own Parcelable methods, so a
 * tree of any depth is written recursively.
 */
package de.jalnora.aidu.regions.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.Price;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * {@link Region} Parcelable implementation
 */
@SuppressWarnings("all")
final class PaperParcelRegion {
  static final TypeAdapter<Price> PRICE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Region> REGION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Region>> REGION_LIST_ADAPTER = new ListAdapter<>(REGION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Region> CREATOR = new Parcelable.Creator<Region>() {
    @Override
    public Region createFromParcel(Parcel parcel) {
      int objectCount = parcel.readInt();
      String picture = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Price price = PRICE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // A null sub-region list is preserved: readNullable returns null when the writer recorded no
      // list.
      List<Region> regions = Utils.readNullable(parcel, REGION_LIST_ADAPTER);
      // id and name come last here, matching the order in which writeToParcel puts them after the
      // sub-regions.
      int id = parcel.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Region region = new Region();
      region.setObjectCount(objectCount);
      region.setPicture(picture);
      region.setPrice(price);
      region.setRegions(regions);
      region.setId(id);
      region.setName(name);
      return region;
    }

    @Override
    public Region[] newArray(int size) {
      return new Region[size];
    }
  };

  private PaperParcelRegion() {
  }

  static void writeToParcel(Region value, Parcel parcel, int parcelableFlags) {
    parcel.writeInt(value.getObjectCount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPicture(), parcel, parcelableFlags);
    PRICE_PARCELABLE_ADAPTER.writeToParcel(value.getPrice(), parcel, parcelableFlags);
    // Example: a region with two leaf children writes a presence marker and then both children in
    // full, and each child records its own missing list with a marker of its own.
    Utils.writeNullable(value.getRegions(), parcel, parcelableFlags, REGION_LIST_ADAPTER);
    parcel.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, parcelableFlags);
  }
}

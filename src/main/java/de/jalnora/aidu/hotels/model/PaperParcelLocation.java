/*
 * Parcels a Location field by field and rebuilds it through the no-argument constructor and
 * setters. Numbers are written raw as ints and floats, and strings go through the shared string
 * adapter. The nested cities list uses a list adapter whose elements are again Locations, so each
 * city is written with this same layout. The read order and the write order must match exactly.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelLocation {
  static final TypeAdapter<Location> LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<Location>(null);

  /**
   * Declared after its element adapter because static fields initialise in the order they are
   * written.
   */
  static final TypeAdapter<List<Location>> LOCATION_LIST_ADAPTER = new ListAdapter<Location>(LOCATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<LocationType> LOCATION_TYPE_ENUM_ADAPTER = new EnumAdapter<LocationType>(LocationType.class);

  static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
    @Override
    public Location createFromParcel(Parcel parcel) {
      // Four ints and two floats are read at the positions where writeToParcel writes them. No
      // null flag comes before them, since they are primitives.
      int areaCode = parcel.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int referenceId = parcel.readInt();
      int hotelCount = parcel.readInt();
      int minPrice = parcel.readInt();
      float latitude = parcel.readFloat();
      float longitude = parcel.readFloat();
      String label = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Cities recurse: each element is itself a Location with its own cities list, so the nesting
      // depth follows the data.
      List<Location> cities = Utils.readNullable(parcel, LOCATION_LIST_ADAPTER);
      LocationType type = Utils.readNullable(parcel, LOCATION_TYPE_ENUM_ADAPTER);
      Location instance = new Location();
      instance.setAreaCode(areaCode);
      instance.setName(name);
      instance.setReferenceId(referenceId);
      instance.setHotelCount(hotelCount);
      instance.setMinPrice(minPrice);
      instance.setLatitude(latitude);
      instance.setLongitude(longitude);
      instance.setLabel(label);
      instance.setCities(cities);
      instance.setType(type);
      return instance;
    }

    @Override
    public Location[] newArray(int size) {
      return new Location[size];
    }
  };

  private PaperParcelLocation() {
  }

  static void writeToParcel(Location value, Parcel parcel, int parcelableFlags) {
    parcel.writeInt(value.getAreaCode());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, parcelableFlags);
    parcel.writeInt(value.getReferenceId());
    parcel.writeInt(value.getHotelCount());
    parcel.writeInt(value.getMinPrice());
    parcel.writeFloat(value.getLatitude());
    parcel.writeFloat(value.getLongitude());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), parcel, parcelableFlags);
    // cities and type go through the nullable helpers, so either may be null; the primitive fields
    // above have no such case.
    Utils.writeNullable(value.getCities(), parcel, parcelableFlags, LOCATION_LIST_ADAPTER);
    Utils.writeNullable(value.getType(), parcel, parcelableFlags, LOCATION_TYPE_ENUM_ADAPTER);
  }
}

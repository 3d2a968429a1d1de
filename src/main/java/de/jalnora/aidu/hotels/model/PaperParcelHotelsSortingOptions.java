/*
 * Parcels a HotelsSortingOptions by its selected SortingOption alone. The field is read and
 * written directly rather than through accessors.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.SortingOption;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelHotelsSortingOptions {
  static final TypeAdapter<SortingOption> SORTING_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<SortingOption>(null);

  static final Parcelable.Creator<HotelsSortingOptions> CREATOR = new Parcelable.Creator<HotelsSortingOptions>() {
    @Override
    public HotelsSortingOptions createFromParcel(Parcel parcel) {
      // This is the only value in the stream, so the read and write order cannot drift apart.
      SortingOption selectedOption = SORTING_OPTION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      HotelsSortingOptions instance = new HotelsSortingOptions();
      // Assigned after the no-argument constructor has run, which needs the field to be visible
      // within this package.
      instance.selectedOption = selectedOption;
      return instance;
    }

    @Override
    public HotelsSortingOptions[] newArray(int size) {
      return new HotelsSortingOptions[size];
    }
  };

  private PaperParcelHotelsSortingOptions() {
  }

  static void writeToParcel(HotelsSortingOptions value, Parcel parcel, int parcelableFlags) {
    SORTING_OPTION_PARCELABLE_ADAPTER.writeToParcel(value.selectedOption, parcel, parcelableFlags);
  }
}

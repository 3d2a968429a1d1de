/*
 * Parcels a HotelsSortingOption as two enum values, criterion then order, each written through an
 * EnumAdapter and the nullable helpers. It rebuilds the option with the two-argument constructor.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.commons.model.SortingOrder;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelHotelsSortingOption {
  static final TypeAdapter<SortingCriterion> SORTING_CRITERION_ENUM_ADAPTER = new EnumAdapter<SortingCriterion>(SortingCriterion.class);

  static final TypeAdapter<SortingOrder> SORTING_ORDER_ENUM_ADAPTER = new EnumAdapter<SortingOrder>(SortingOrder.class);

  static final Parcelable.Creator<HotelsSortingOption> CREATOR = new Parcelable.Creator<HotelsSortingOption>() {
    @Override
    public HotelsSortingOption createFromParcel(Parcel parcel) {
      // Reads criterion before order, the same order writeToParcel uses and the order the
      // constructor takes its arguments.
      SortingCriterion criterion = Utils.readNullable(parcel, SORTING_CRITERION_ENUM_ADAPTER);
      SortingOrder order = Utils.readNullable(parcel, SORTING_ORDER_ENUM_ADAPTER);
      return new HotelsSortingOption(criterion, order);
    }

    @Override
    public HotelsSortingOption[] newArray(int size) {
      return new HotelsSortingOption[size];
    }
  };

  private PaperParcelHotelsSortingOption() {
  }

  /**
   * Each value goes through Utils.writeNullable, so either one may be null here, and
   * Utils.readNullable on the read side matches it.
   */
  static void writeToParcel(HotelsSortingOption value, Parcel parcel, int parcelableFlags) {
    Utils.writeNullable(value.getCriterion(), parcel, parcelableFlags, SORTING_CRITERION_ENUM_ADAPTER);
    Utils.writeNullable(value.getOrder(), parcel, parcelableFlags, SORTING_ORDER_ENUM_ADAPTER);
  }
}

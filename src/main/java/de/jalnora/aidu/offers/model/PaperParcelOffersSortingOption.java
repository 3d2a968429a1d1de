/*
 * Converts OffersSortingOption to and from a Parcel as two nullable enum values, the sorting
 * criterion and then the sorting order. CREATOR passes both values straight into the two-argument
 * constructor instead of calling setters. A change to that constructor's parameters or their order
 * therefore breaks reading.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.SortingCriterion;
import de.jalnora.aidu.commons.model.SortingOrder;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelOffersSortingOption {

  static final TypeAdapter<SortingCriterion> SORTING_CRITERION_ENUM_ADAPTER =
      new EnumAdapter<SortingCriterion>(SortingCriterion.class);

  static final TypeAdapter<SortingOrder> SORTING_ORDER_ENUM_ADAPTER =
      new EnumAdapter<SortingOrder>(SortingOrder.class);

  static final Parcelable.Creator<OffersSortingOption> CREATOR = new Parcelable.Creator<OffersSortingOption>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public OffersSortingOption createFromParcel(Parcel source) {
      // Each enum is read through Utils.readNullable, paired with Utils.writeNullable in
      // writeToParcel, so a missing criterion or order can come back as null.
      SortingCriterion criterion = Utils.readNullable(source, SORTING_CRITERION_ENUM_ADAPTER);
      SortingOrder order = Utils.readNullable(source, SORTING_ORDER_ENUM_ADAPTER);

      OffersSortingOption value = new OffersSortingOption(criterion, order);
      return value;
    }

    @Override public OffersSortingOption[] newArray(int size) {
      return new OffersSortingOption[size];
    }
  };

  private PaperParcelOffersSortingOption() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(OffersSortingOption value, Parcel dest, int flags) {
    Utils.writeNullable(value.getCriterion(), dest, flags, SORTING_CRITERION_ENUM_ADAPTER);
    Utils.writeNullable(value.getOrder(), dest, flags, SORTING_ORDER_ENUM_ADAPTER);
  }
}

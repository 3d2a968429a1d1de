/*
 * Converts OffersSortingOptions to and from a Parcel by writing and reading one value, the
 * selected SortingOption, through a parcelable adapter. The field is read and assigned directly
 * rather than through accessors, so it must stay visible to this class within the package.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.aidu.commons.model.SortingOption;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelOffersSortingOptions {

  static final TypeAdapter<SortingOption> SORTING_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SortingOption>(null);

  static final Parcelable.Creator<OffersSortingOptions> CREATOR = new Parcelable.Creator<OffersSortingOptions>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public OffersSortingOptions createFromParcel(Parcel source) {
      SortingOption selectedOption = SORTING_OPTION_PARCELABLE_ADAPTER.readFromParcel(source);

      // Only selectedOption is restored from the parcel; nothing else of the instance is carried
      // across.
      OffersSortingOptions value = new OffersSortingOptions();
      value.selectedOption = selectedOption;
      return value;
    }

    @Override public OffersSortingOptions[] newArray(int size) {
      return new OffersSortingOptions[size];
    }
  };

  private PaperParcelOffersSortingOptions() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(OffersSortingOptions value, Parcel dest, int flags) {
    SORTING_OPTION_PARCELABLE_ADAPTER.writeToParcel(value.selectedOption, dest, flags);
  }
}

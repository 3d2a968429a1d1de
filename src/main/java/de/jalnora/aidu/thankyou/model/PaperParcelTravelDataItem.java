/*
 * Converts a TravelDataItem to and from an Android Parcel. writeToParcel appends its label, value
 * and link as three strings, and CREATOR reads them back in that same order to rebuild the item
 * through its three-argument constructor. The private constructor means the class only serves as a
 * holder for these two static entry points.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all")
final class PaperParcelTravelDataItem {
  /* package */ static void writeToParcel(@NonNull TravelDataItem value, @NonNull Parcel dest,
      int flags) {
    // The order label, value, link is the parcel layout. createFromParcel reads the strings by
    // position, so reordering one side without the other would swap fields.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLink(), dest, flags);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<TravelDataItem> CREATOR
      = new Parcelable.Creator<TravelDataItem>() {
    @Override
    public TravelDataItem createFromParcel(Parcel in) {
      java.lang.String label;
      label = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.String value;
      value = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.String link;
      link = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      de.jalnora.aidu.thankyou.model.TravelDataItem value$ = new de.jalnora.aidu.thankyou.model.TravelDataItem(label, value, link);
      return value$;
    }

    @Override
    public TravelDataItem[] newArray(int size) {
      return new TravelDataItem[size];
    }
  };

  private PaperParcelTravelDataItem() {
  }
}

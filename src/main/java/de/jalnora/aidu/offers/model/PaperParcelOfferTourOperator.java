/*
 * Converts OfferTourOperator to and from a Parcel as three strings: name, short name and image
 * URL. writeToParcel and CREATOR handle them in that fixed order, and CREATOR rebuilds the object
 * through its no-argument constructor and setters.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOfferTourOperator {

  static final Parcelable.Creator<OfferTourOperator> CREATOR = new Parcelable.Creator<OfferTourOperator>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public OfferTourOperator createFromParcel(Parcel source) {
      // All three values are plain strings, so swapping two reads would raise no error; the values
      // would just land in the wrong setters. Keep this order equal to writeToParcel.
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String shortName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      OfferTourOperator value = new OfferTourOperator();
      value.setName(name);
      value.setShortName(shortName);
      value.setImageUrl(imageUrl);
      return value;
    }

    @Override public OfferTourOperator[] newArray(int size) {
      return new OfferTourOperator[size];
    }
  };

  private PaperParcelOfferTourOperator() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(OfferTourOperator value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
  }
}

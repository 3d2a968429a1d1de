/*
 * Serializes a RatingByCategory as a raw double rating followed by the name string, and CREATOR
 * reads both back in that same order.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelRatingByCategory {
  static final Parcelable.Creator<RatingByCategory> CREATOR =
      new Parcelable.Creator<RatingByCategory>() {
    @Override public RatingByCategory createFromParcel(Parcel in) {
      // The double is read first because writeToParcel writes it first; reading the name first
      // would interpret the rating's bytes as the string and leave every later read misaligned.
      double rating = in.readDouble();
      String name = STRING_ADAPTER.readFromParcel(in);

      RatingByCategory instance = new RatingByCategory();
      instance.setRating(rating);
      instance.setName(name);
      return instance;
    }

    @Override public RatingByCategory[] newArray(int size) {
      return new RatingByCategory[size];
    }
  };

  private PaperParcelRatingByCategory() {
  }

  static void writeToParcel(RatingByCategory value, Parcel dest, int flags) {
    dest.writeDouble(value.getRating());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}

/*
 * Flattens a RatingOverview into a Parcel as count, recommendationCount, rating and then the
 * category list, and CREATOR restores them in that order. The three primitives go straight through
 * writeInt and writeDouble. The list goes through a ListAdapter that hands each element to a
 * ParcelableAdapter for RatingByCategory.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelRatingOverview {
  static final TypeAdapter<RatingByCategory> RATING_BY_CATEGORY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RatingByCategory>(null);

  /**
   * Delegates each element to RATING_BY_CATEGORY_PARCELABLE_ADAPTER, which is declared above so it
   * is already set when this static initializer runs.
   */
  static final TypeAdapter<List<RatingByCategory>> RATING_BY_CATEGORY_LIST_ADAPTER =
      new ListAdapter<RatingByCategory>(RATING_BY_CATEGORY_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<RatingOverview> CREATOR =
      new Parcelable.Creator<RatingOverview>() {
    @Override public RatingOverview createFromParcel(Parcel in) {
      int count = in.readInt();
      int recommendationCount = in.readInt();
      double rating = in.readDouble();
      // readNullable mirrors writeNullable, so a null categories list stays null after the round
      // trip.
      List<RatingByCategory> categories = Utils.readNullable(in, RATING_BY_CATEGORY_LIST_ADAPTER);

      RatingOverview instance = new RatingOverview();
      instance.setCount(count);
      instance.setRecommendationCount(recommendationCount);
      instance.setRating(rating);
      instance.setCategories(categories);
      return instance;
    }

    @Override public RatingOverview[] newArray(int size) {
      return new RatingOverview[size];
    }
  };

  private PaperParcelRatingOverview() {
  }

  static void writeToParcel(RatingOverview value, Parcel dest, int flags) {
    dest.writeInt(value.getCount());
    dest.writeInt(value.getRecommendationCount());
    dest.writeDouble(value.getRating());
    Utils.writeNullable(value.getCategories(), dest, flags, RATING_BY_CATEGORY_LIST_ADAPTER);
  }
}

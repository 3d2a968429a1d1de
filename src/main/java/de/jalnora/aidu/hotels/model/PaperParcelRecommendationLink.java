/*
 * Parcels a RecommendationLink as its url string alone and rebuilds it with the one-argument
 * constructor.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelRecommendationLink {
  static final Parcelable.Creator<RecommendationLink> CREATOR = new Parcelable.Creator<RecommendationLink>() {
    @Override
    public RecommendationLink createFromParcel(Parcel parcel) {
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new RecommendationLink(url);
    }

    @Override
    public RecommendationLink[] newArray(int size) {
      return new RecommendationLink[size];
    }
  };

  private PaperParcelRecommendationLink() {
  }

  static void writeToParcel(RecommendationLink value, Parcel parcel, int parcelableFlags) {
    // Matches the single read in createFromParcel. The url goes through the string adapter, and
    // createFromParcel reads it back into the constructor.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), parcel, parcelableFlags);
  }
}

/*
 * Writes a DetailedReview to an Android Parcel and reads it back. The reading code must consume
 * values in the same order and with the same encodings that writeToParcel produced. Both sides
 * cover the DetailedReview fields (author name, age, data) and then the fields set through
 * inherited setters (title, dayOfJourney, travelType, rating, recommendation). The static adapters
 * are shared by both directions.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelDetailedReview {
  /**
   * Adapter for single ReviewData elements, used only as the element adapter of the list adapter
   * below.
   */
  static final TypeAdapter<ReviewData> REVIEW_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ReviewData>(null);

  static final TypeAdapter<List<ReviewData>> REVIEW_DATA_LIST_ADAPTER =
      new ListAdapter<ReviewData>(REVIEW_DATA_PARCELABLE_ADAPTER);

  /**
   * Adapter for the nullable TravelType value; it is wrapped with readNullable and writeNullable
   * so a missing travel type survives the round trip.
   */
  static final TypeAdapter<TravelType> TRAVEL_TYPE_ENUM_ADAPTER =
      new EnumAdapter<TravelType>(TravelType.class);

  static final Creator<DetailedReview> CREATOR = new Creator<DetailedReview>() {
    @Override
    public DetailedReview createFromParcel(Parcel source) {
      String authorName = STRING_ADAPTER.readFromParcel(source);
      int authorAge = source.readInt();
      // readNullable first reads a presence marker, so a null data list comes back as null and not
      // as an empty list.
      List<ReviewData> data = Utils.readNullable(source, REVIEW_DATA_LIST_ADAPTER);
      String title = STRING_ADAPTER.readFromParcel(source);
      String dayOfJourney = STRING_ADAPTER.readFromParcel(source);
      TravelType travelType = Utils.readNullable(source, TRAVEL_TYPE_ENUM_ADAPTER);
      double rating = source.readDouble();
      // The boolean is stored as an int: 1 reads as true, and 0 or any other value reads as false.
      boolean recommendation = source.readInt() == 1;

      // Builds the object with the no-arg constructor and fills it through setters, which is why
      // DetailedReview needs @NoArgsConstructor and @Data.
      DetailedReview ref = new DetailedReview();
      ref.setAuthorName(authorName);
      ref.setAuthorAge(authorAge);
      ref.setData(data);
      ref.setTitle(title);
      ref.setDayOfJourney(dayOfJourney);
      ref.setTravelType(travelType);
      ref.setRating(rating);
      ref.setRecommendation(recommendation);
      return ref;
    }

    @Override
    public DetailedReview[] newArray(int size) {
      return new DetailedReview[size];
    }
  };

  private PaperParcelDetailedReview() {
  }

  /**
   * Writes fields in the order createFromParcel reads them; adding a field means inserting it at
   * the same position on both sides.
   */
  static void writeToParcel(DetailedReview value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getAuthorName(), dest, flags);
    dest.writeInt(value.getAuthorAge());
    Utils.writeNullable(value.getData(), dest, flags, REVIEW_DATA_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDayOfJourney(), dest, flags);
    Utils.writeNullable(value.getTravelType(), dest, flags, TRAVEL_TYPE_ENUM_ADAPTER);
    dest.writeDouble(value.getRating());
    dest.writeInt(value.isRecommendation() ? 1 : 0);
  }
}

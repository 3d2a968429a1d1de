/*
 * Converts a Review to and from an Android Parcel using the PaperParcelGuestReview field layout
 * without the id: title, dayOfJourney, travelType, rating, recommendation. writeToParcel writes
 * these in that order, and CREATOR.createFromParcel reads them back in the same order into a new
 * Review filled through its setters. The class keeps its own TRAVEL_TYPE_ENUM_ADAPTER rather than
 * sharing the one in PaperParcelGuestReview.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

final class PaperParcelReview {
  static final paperparcel.TypeAdapter<de.jalnora.aidu.hoteldetails.reviews.model.TravelType> TRAVEL_TYPE_ENUM_ADAPTER =
      new paperparcel.internal.EnumAdapter<de.jalnora.aidu.hoteldetails.reviews.model.TravelType>(
          de.jalnora.aidu.hoteldetails.reviews.model.TravelType.class);

  static final android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.Review> CREATOR =
      new android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.Review>() {
        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.Review createFromParcel(
            android.os.Parcel parcel) {
          java.lang.String title = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          java.lang.String dayOfJourney = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // The enum read goes through readNullable to pair with writeNullable in writeToParcel;
          // both sides must use the same wrapper so the rating and recommendation that follow stay
          // aligned.
          de.jalnora.aidu.hoteldetails.reviews.model.TravelType travelType = paperparcel.internal.Utils.readNullable(parcel, TRAVEL_TYPE_ENUM_ADAPTER);
          double rating = parcel.readDouble();
          // Booleans are carried as ints, and only 1 reads back as true.
          boolean recommendation = parcel.readInt() == 1;
          de.jalnora.aidu.hoteldetails.reviews.model.Review value = new de.jalnora.aidu.hoteldetails.reviews.model.Review();
          value.setTitle(title);
          value.setDayOfJourney(dayOfJourney);
          value.setTravelType(travelType);
          value.setRating(rating);
          value.setRecommendation(recommendation);
          return value;
        }

        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.Review[] newArray(int size) {
          return new de.jalnora.aidu.hoteldetails.reviews.model.Review[size];
        }
      };

  private PaperParcelReview() {
  }

  static void writeToParcel(de.jalnora.aidu.hoteldetails.reviews.model.Review value,
      android.os.Parcel dest, int flags) {
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDayOfJourney(), dest, flags);
    paperparcel.internal.Utils.<de.jalnora.aidu.hoteldetails.reviews.model.TravelType>writeNullable(value.getTravelType(), dest, flags, TRAVEL_TYPE_ENUM_ADAPTER);
    dest.writeDouble(value.getRating());
    dest.writeInt(value.isRecommendation() ? 1 : 0);
  }
}

/*
 * Writes a GuestReview into an Android Parcel and rebuilds it field by field, in the order id,
 * title, dayOfJourney, travelType, rating, recommendation. writeToParcel and
 * CREATOR.createFromParcel both follow that sequence, so adding or moving a field means changing
 * both in step, or every later field is read from the wrong position. Strings use the shared
 * STRING_ADAPTER, the enum goes through TRAVEL_TYPE_ENUM_ADAPTER inside readNullable and
 * writeNullable, and the primitives go straight to the Parcel.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

final class PaperParcelGuestReview {
  /**
   * Adapter for the travelType field, given the enum class it converts.
   */
  static final paperparcel.TypeAdapter<de.jalnora.aidu.hoteldetails.reviews.model.TravelType> TRAVEL_TYPE_ENUM_ADAPTER =
      new paperparcel.internal.EnumAdapter<de.jalnora.aidu.hoteldetails.reviews.model.TravelType>(
          de.jalnora.aidu.hoteldetails.reviews.model.TravelType.class);

  static final android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.GuestReview> CREATOR =
      new android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.GuestReview>() {
        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.GuestReview createFromParcel(
            android.os.Parcel parcel) {
          java.lang.String id = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          java.lang.String title = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          java.lang.String dayOfJourney = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          de.jalnora.aidu.hoteldetails.reviews.model.TravelType travelType = paperparcel.internal.Utils.readNullable(parcel, TRAVEL_TYPE_ENUM_ADAPTER);
          double rating = parcel.readDouble();
          // The boolean travels as an int, 1 for true and 0 for false, so any value other than 1
          // reads back as false.
          boolean recommendation = parcel.readInt() == 1;
          // The object is created empty and filled through its setters, so GuestReview needs a
          // no-argument constructor and a setter for every field read above.
          de.jalnora.aidu.hoteldetails.reviews.model.GuestReview value = new de.jalnora.aidu.hoteldetails.reviews.model.GuestReview();
          value.setId(id);
          value.setTitle(title);
          value.setDayOfJourney(dayOfJourney);
          value.setTravelType(travelType);
          value.setRating(rating);
          value.setRecommendation(recommendation);
          return value;
        }

        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.GuestReview[] newArray(int size) {
          return new de.jalnora.aidu.hoteldetails.reviews.model.GuestReview[size];
        }
      };

  private PaperParcelGuestReview() {
  }

  static void writeToParcel(de.jalnora.aidu.hoteldetails.reviews.model.GuestReview value,
      android.os.Parcel dest, int flags) {
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDayOfJourney(), dest, flags);
    paperparcel.internal.Utils.<de.jalnora.aidu.hoteldetails.reviews.model.TravelType>writeNullable(value.getTravelType(), dest, flags, TRAVEL_TYPE_ENUM_ADAPTER);
    dest.writeDouble(value.getRating());
    dest.writeInt(value.isRecommendation() ? 1 : 0);
  }
}

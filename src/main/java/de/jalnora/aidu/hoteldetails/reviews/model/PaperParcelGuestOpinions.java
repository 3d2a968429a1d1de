/*
 * Converts GuestOpinions objects to and from an Android Parcel by writing the positive opinion
 * list and then the negative one. Each list goes through GUEST_OPINION_LIST_ADAPTER, which builds
 * on the per-element GUEST_OPINION_PARCELABLE_ADAPTER. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same sequence, because a Parcel is read by position and carries no
 * field names.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

final class PaperParcelGuestOpinions {
  static final paperparcel.TypeAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinion> GUEST_OPINION_PARCELABLE_ADAPTER =
      new paperparcel.internal.ParcelableAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinion>(null);

  /**
   * Wraps the element adapter so one adapter writes and reads a whole List of GuestOpinion; both
   * list fields share it.
   */
  @SuppressWarnings("unchecked")
  static final paperparcel.TypeAdapter<java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinion>> GUEST_OPINION_LIST_ADAPTER =
      new paperparcel.internal.ListAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinion>(
          GUEST_OPINION_PARCELABLE_ADAPTER);

  static final android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions> CREATOR =
      new android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions>() {
        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions createFromParcel(
            android.os.Parcel parcel) {
          // Reads the positive list first to match the first writeNullable call in writeToParcel;
          // swapping these two lines would silently swap the lists.
          java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinion> positive = paperparcel.internal.Utils.readNullable(parcel, GUEST_OPINION_LIST_ADAPTER);
          java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinion> negative = paperparcel.internal.Utils.readNullable(parcel, GUEST_OPINION_LIST_ADAPTER);
          de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions value = new de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions();
          value.setPositive(positive);
          value.setNegative(negative);
          return value;
        }

        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions[] newArray(int size) {
          return new de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions[size];
        }
      };

  /**
   * No instances; the class only holds the static adapters, CREATOR and writeToParcel.
   */
  private PaperParcelGuestOpinions() {
  }

  static void writeToParcel(de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions value,
      android.os.Parcel dest, int flags) {
    paperparcel.internal.Utils.<java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinion>>writeNullable(value.getPositive(), dest, flags, GUEST_OPINION_LIST_ADAPTER);
    paperparcel.internal.Utils.<java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinion>>writeNullable(value.getNegative(), dest, flags, GUEST_OPINION_LIST_ADAPTER);
  }
}

/*
 * Converts GuestReviews, which holds a list of guest reviews plus page and pageCount numbers, to
 * and from an Android Parcel. The review list is written first through GUEST_REVIEW_LIST_ADAPTER,
 * which applies GUEST_REVIEW_PARCELABLE_ADAPTER to each GuestReview, and the page and pageCount
 * ints follow it. createFromParcel reads the values back in exactly that order.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

final class PaperParcelGuestReviews {
  static final paperparcel.TypeAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GuestReview> GUEST_REVIEW_PARCELABLE_ADAPTER =
      new paperparcel.internal.ParcelableAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GuestReview>(null);

  @SuppressWarnings("unchecked")
  static final paperparcel.TypeAdapter<java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GuestReview>> GUEST_REVIEW_LIST_ADAPTER =
      new paperparcel.internal.ListAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GuestReview>(
          GUEST_REVIEW_PARCELABLE_ADAPTER);

  static final android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews> CREATOR =
      new android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews>() {
        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews createFromParcel(
            android.os.Parcel parcel) {
          java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GuestReview> guestReviews = paperparcel.internal.Utils.readNullable(parcel, GUEST_REVIEW_LIST_ADAPTER);
          // page and pageCount are plain ints read in the order writeToParcel wrote them; swapping
          // these two reads would swap the values, so page 2 of 5 would come back as page 5 of 2.
          int page = parcel.readInt();
          int pageCount = parcel.readInt();
          de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews value = new de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews();
          value.setGuestReviews(guestReviews);
          value.setPage(page);
          value.setPageCount(pageCount);
          return value;
        }

        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews[] newArray(int size) {
          return new de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews[size];
        }
      };

  private PaperParcelGuestReviews() {
  }

  static void writeToParcel(de.jalnora.aidu.hoteldetails.reviews.model.GuestReviews value,
      android.os.Parcel dest, int flags) {
    // The list must stay first, because createFromParcel expects it before the two ints.
    paperparcel.internal.Utils.<java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GuestReview>>writeNullable(value.getGuestReviews(), dest, flags, GUEST_REVIEW_LIST_ADAPTER);
    dest.writeInt(value.getPage());
    dest.writeInt(value.getPageCount());
  }
}

/*
 * Converts TargetGroup to and from an Android Parcel as two lists of GroupBookingShare, age first
 * and constellation second. Both lists go through GROUP_BOOKING_SHARE_LIST_ADAPTER, which handles
 * each element with GROUP_BOOKING_SHARE_PARCELABLE_ADAPTER. Since both lists have the same type,
 * only their position tells them apart, so writeToParcel and createFromParcel must keep the same
 * order.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

final class PaperParcelTargetGroup {
  static final paperparcel.TypeAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare> GROUP_BOOKING_SHARE_PARCELABLE_ADAPTER =
      new paperparcel.internal.ParcelableAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare>(null);

  @SuppressWarnings("unchecked")
  static final paperparcel.TypeAdapter<java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare>> GROUP_BOOKING_SHARE_LIST_ADAPTER =
      new paperparcel.internal.ListAdapter<de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare>(
          GROUP_BOOKING_SHARE_PARCELABLE_ADAPTER);

  static final android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup> CREATOR =
      new android.os.Parcelable.Creator<de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup>() {
        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup createFromParcel(
            android.os.Parcel parcel) {
          // age is read first because writeToParcel writes getAge() first; exchanging these lines
          // would swap the lists that TargetGroup.getLeadingAgeGroup and getLeadingGroup take
          // their results from.
          java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare> age = paperparcel.internal.Utils.readNullable(parcel, GROUP_BOOKING_SHARE_LIST_ADAPTER);
          java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare> constellation = paperparcel.internal.Utils.readNullable(parcel, GROUP_BOOKING_SHARE_LIST_ADAPTER);
          // Built empty and filled by setters, so TargetGroup must keep a no-argument constructor.
          de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup value = new de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup();
          value.setAge(age);
          value.setConstellation(constellation);
          return value;
        }

        @Override
        public de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup[] newArray(int size) {
          return new de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup[size];
        }
      };

  /**
   * Holder for static members only.
   */
  private PaperParcelTargetGroup() {
  }

  static void writeToParcel(de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup value,
      android.os.Parcel dest, int flags) {
    paperparcel.internal.Utils.<java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare>>writeNullable(value.getAge(), dest, flags, GROUP_BOOKING_SHARE_LIST_ADAPTER);
    paperparcel.internal.Utils.<java.util.List<de.jalnora.aidu.hoteldetails.reviews.model.GroupBookingShare>>writeNullable(value.getConstellation(), dest, flags, GROUP_BOOKING_SHARE_LIST_ADAPTER);
  }
}

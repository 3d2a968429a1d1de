/*
 * Parcels a GroupBookingShare as its group string followed by its percent int. The creator reads
 * them back in that order into a new instance built with the no-arg constructor.
 */
package de.jalnora.aidu.hoteldetails.reviews.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelGroupBookingShare {
  static final Creator<GroupBookingShare> CREATOR = new Creator<GroupBookingShare>() {
    @Override
    public GroupBookingShare createFromParcel(Parcel source) {
      String group = STRING_ADAPTER.readFromParcel(source);
      int percent = source.readInt();

      GroupBookingShare ref = new GroupBookingShare();
      ref.setGroup(group);
      ref.setPercent(percent);
      return ref;
    }

    @Override
    public GroupBookingShare[] newArray(int size) {
      return new GroupBookingShare[size];
    }
  };

  private PaperParcelGroupBookingShare() {
  }

  /**
   * Writes only the two fields, so any field added to GroupBookingShare must also be added here
   * and in the creator.
   */
  static void writeToParcel(GroupBookingShare value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getGroup(), dest, flags);
    dest.writeInt(value.getPercent());
  }
}

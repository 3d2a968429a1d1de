/*
 * Converts OfferLinks to and from a Parcel as three strings: hotel info, mobile link and hib link.
 * writeToParcel and CREATOR handle them in that fixed order, and CREATOR rebuilds the object
 * through its no-argument constructor and setters.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOfferLinks {

  static final Parcelable.Creator<OfferLinks> CREATOR = new Parcelable.Creator<OfferLinks>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public OfferLinks createFromParcel(Parcel source) {
      // These reads must follow the write order exactly. A Parcel has no field names, so a
      // reordered read would assign each string to the wrong property.
      String hotelInfo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String mobileLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String hibLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      OfferLinks value = new OfferLinks();
      value.setHotelInfo(hotelInfo);
      value.setMobileLink(mobileLink);
      value.setHibLink(hibLink);
      return value;
    }

    @Override public OfferLinks[] newArray(int size) {
      return new OfferLinks[size];
    }
  };

  private PaperParcelOfferLinks() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(OfferLinks value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHotelInfo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMobileLink(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHibLink(), dest, flags);
  }
}

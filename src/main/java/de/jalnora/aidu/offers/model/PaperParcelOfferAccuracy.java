/*
 * Writes the seven integer fields of an OfferAccuracy to a Parcel and reads them back in the same
 * sequence: departure, arrival, duration, room, catering, price and total. The object is rebuilt
 * through its no-argument constructor and setters. Each value is a raw int with no null marker, so
 * the two methods stay in step only while their order is identical.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelOfferAccuracy {
  private PaperParcelOfferAccuracy() {
  }

  static void writeToParcel(final OfferAccuracy target, final Parcel dest, final int flags) {
    dest.writeInt(target.getDeparturePro());

    dest.writeInt(target.getArrivalPro());

    dest.writeInt(target.getDurationPro());

    dest.writeInt(target.getRoomPro());

    dest.writeInt(target.getCateringPro());

    dest.writeInt(target.getPricePro());

    dest.writeInt(target.getTotalPro());
  }

  static final Parcelable.Creator<OfferAccuracy> CREATOR = new Parcelable.Creator<OfferAccuracy>() {
    @Override
    public OfferAccuracy createFromParcel(final Parcel in) {
      final int departurePro;
      departurePro = in.readInt();

      final int arrivalPro;
      arrivalPro = in.readInt();

      final int durationPro;
      durationPro = in.readInt();

      final int roomPro;
      roomPro = in.readInt();

      final int cateringPro;
      cateringPro = in.readInt();

      final int pricePro;
      pricePro = in.readInt();

      final int totalPro;
      totalPro = in.readInt();
      // The object is created only after all seven reads, so each setter receives the value from
      // the matching slot.
      final OfferAccuracy image;
      image = new OfferAccuracy();
      image.setDeparturePro(departurePro);
      image.setArrivalPro(arrivalPro);
      image.setDurationPro(durationPro);
      image.setRoomPro(roomPro);
      image.setCateringPro(cateringPro);
      image.setPricePro(pricePro);
      image.setTotalPro(totalPro);
      return image;
    }

    @Override
    public OfferAccuracy[] newArray(int size) {
      return new OfferAccuracy[size];
    }
  };
}

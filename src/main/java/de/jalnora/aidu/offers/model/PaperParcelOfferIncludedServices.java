/*
 * Converts OfferIncludedServices to and from a Parcel as four ints, one per service flag, in the
 * order rental car, rail-and-fly, train ticket, ski pass. CREATOR reads them in that same order
 * and applies them through setters on a new instance.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelOfferIncludedServices {

  static final Parcelable.Creator<OfferIncludedServices> CREATOR = new Parcelable.Creator<OfferIncludedServices>() {
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override public OfferIncludedServices createFromParcel(Parcel source) {
      // Only a stored 1 reads as true; 0, or any other int, reads as false.
      boolean rentalCar = source.readInt() == 1;
      boolean railAndFly = source.readInt() == 1;
      boolean trainTicket = source.readInt() == 1;
      boolean skiPass = source.readInt() == 1;

      OfferIncludedServices value = new OfferIncludedServices();
      value.setRentalCar(rentalCar);
      value.setRailAndFly(railAndFly);
      value.setTrainTicket(trainTicket);
      value.setSkiPass(skiPass);
      return value;
    }

    @Override public OfferIncludedServices[] newArray(int size) {
      return new OfferIncludedServices[size];
    }
  };

  private PaperParcelOfferIncludedServices() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(OfferIncludedServices value, Parcel dest, int flags) {
    // Writes 1 for true and 0 for false, which matches the == 1 test on the read side.
    dest.writeInt(value.isRentalCar() ? 1 : 0);
    dest.writeInt(value.isRailAndFly() ? 1 : 0);
    dest.writeInt(value.isTrainTicket() ? 1 : 0);
    dest.writeInt(value.isSkiPass() ? 1 : 0);
  }
}

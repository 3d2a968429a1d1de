/*
 * Stores a Transfer's eight fields in a Parcel and restores them into a new Transfer. Because a
 * Parcel is read positionally, createFromParcel reads organizer, logo, airport, travellers, hotel,
 * transfer type, transfer offer and price in the same order that writeToParcel writes them.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelTransfer {

  @NonNull
  static final Parcelable.Creator<Transfer> CREATOR =
      new Parcelable.Creator<Transfer>() {

        @Override
        public Transfer createFromParcel(Parcel source) {
      Transfer value =
        new Transfer();
      value.setOrganizer(STRING_ADAPTER.readFromParcel(source));
      value.setLogo(STRING_ADAPTER.readFromParcel(source));
      value.setAirport(STRING_ADAPTER.readFromParcel(source));
      // The traveller count is a nullable Integer, so it passes through the null-aware helper
      // instead of the bare Integer adapter.
      value.setTravellers(Utils.readNullable(source, INTEGER_ADAPTER));
      value.setHotel(STRING_ADAPTER.readFromParcel(source));
      value.setTransferType(STRING_ADAPTER.readFromParcel(source));
      value.setTransferOffer(STRING_ADAPTER.readFromParcel(source));
      // The transfer price is a nullable Double handled the same way, and being last it is the
      // final value taken from the stream.
      value.setTransferPrice(Utils.readNullable(source, DOUBLE_ADAPTER));
      return value;
    }

        @Override
    public Transfer[] newArray(int size) {
          return new Transfer[size];
    }
  };

  private PaperParcelTransfer() {}

  /**
   * Strings are written directly through STRING_ADAPTER; only the two numeric fields use the
   * nullable wrapper.
   */
  static void writeToParcel(@NonNull Transfer value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getOrganizer(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAirport(), dest, flags);
    Utils.writeNullable(value.getTravellers(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getHotel(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTransferType(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTransferOffer(), dest, flags);
    Utils.writeNullable(value.getTransferPrice(), dest, flags, DOUBLE_ADAPTER);
  }
}

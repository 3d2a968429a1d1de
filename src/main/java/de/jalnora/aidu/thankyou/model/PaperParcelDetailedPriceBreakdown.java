/*
 * Parcels a DetailedPriceBreakdown as three DetailedPrice values (hotel, flight and transfer),
 * each written and read through one shared adapter. The three share a type, so only their position
 * tells them apart, and the read and write sequences must stay aligned.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelDetailedPriceBreakdown {
  /**
   * Built with a null creator and reused for all three fields of the breakdown.
   */
  static final TypeAdapter<DetailedPrice> DETAILED_PRICE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<DetailedPriceBreakdown> CREATOR =
      new Parcelable.Creator<DetailedPriceBreakdown>() {
        @Override
        public DetailedPriceBreakdown createFromParcel(Parcel parcel) {
          // The read order hotel, flight, transfer mirrors writeToParcel. Swapping two lines would
          // swap those prices without any error.
          DetailedPrice hotel = DETAILED_PRICE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          DetailedPrice flight = DETAILED_PRICE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          DetailedPrice transfer = DETAILED_PRICE_PARCELABLE_ADAPTER.readFromParcel(parcel);
          DetailedPriceBreakdown value = new DetailedPriceBreakdown();
          value.setHotel(hotel);
          value.setFlight(flight);
          value.setTransfer(transfer);
          return value;
        }

        @Override
        public DetailedPriceBreakdown[] newArray(int size) {
          return new DetailedPriceBreakdown[size];
        }
      };

  private PaperParcelDetailedPriceBreakdown() {
  }

  /**
   * value must be non-null; flags is forwarded to each of the three writes.
   */
  static void writeToParcel(@NonNull DetailedPriceBreakdown value, @NonNull Parcel parcel,
      int flags) {
    DETAILED_PRICE_PARCELABLE_ADAPTER.writeToParcel(value.getHotel(), parcel, flags);
    DETAILED_PRICE_PARCELABLE_ADAPTER.writeToParcel(value.getFlight(), parcel, flags);
    DETAILED_PRICE_PARCELABLE_ADAPTER.writeToParcel(value.getTransfer(), parcel, flags);
  }
}

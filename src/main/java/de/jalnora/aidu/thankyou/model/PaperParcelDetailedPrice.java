/*
 * Serialises a DetailedPrice into a Parcel and rebuilds it. code, price, label, provider and agb
 * are written in that order, then read back in the same order into a new DetailedPrice through its
 * setters.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDetailedPrice {
  @NonNull
  static final Parcelable.Creator<DetailedPrice> CREATOR =
      new Parcelable.Creator<DetailedPrice>() {
        @Override
        public DetailedPrice createFromParcel(Parcel parcel) {
          String code = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // price is a boxed Integer read through Utils.readNullable with INTEGER_ADAPTER. It must
          // match the Utils.writeNullable call in writeToParcel, or the three strings after it are
          // read from shifted positions.
          Integer price = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
          String label = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String provider = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String agb = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          DetailedPrice value = new DetailedPrice();
          value.setCode(code);
          value.setPrice(price);
          value.setLabel(label);
          value.setProvider(provider);
          value.setAgb(agb);
          return value;
        }

        @Override
        public DetailedPrice[] newArray(int size) {
          return new DetailedPrice[size];
        }
      };

  private PaperParcelDetailedPrice() {
  }

  /**
   * value must be non-null. The write sequence here is the layout createFromParcel depends on, so
   * both methods change together.
   */
  static void writeToParcel(@NonNull DetailedPrice value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCode(), parcel, flags);
    Utils.writeNullable(value.getPrice(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabel(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProvider(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAgb(), parcel, flags);
  }
}

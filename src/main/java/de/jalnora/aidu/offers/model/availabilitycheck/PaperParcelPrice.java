/*
 * Writes a Price as its value, then its hint, then its inclusive flag. CREATOR reads them back in
 * that same order and passes them to the three-argument Price constructor.
 */
package de.jalnora.aidu.offers.model.availabilitycheck;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Implementation of {@link Parcelable}.
 */
final class PaperParcelPrice {
  private PaperParcelPrice() {}

  /**
   * The inclusive flag is stored as 1 or 0. The reader decodes only 1 as true.
   */
  static void writeToParcel(Price value, Parcel dest, int flags) {
    dest.writeDouble(value.getValue());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHint(), dest, flags);
    dest.writeInt(value.isInclusive() ? 1 : 0);
  }

  static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
    @Override
    public Price createFromParcel(Parcel source) {
      double value = source.readDouble();
      String hint = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean inclusive = source.readInt() == 1;
      return new Price(value,
                       hint,
                       inclusive);
    }

    @Override
    public Price[] newArray(int size) {
      return new Price[size];
    }
  };
}

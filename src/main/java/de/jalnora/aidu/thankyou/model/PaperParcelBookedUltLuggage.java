/*
 * Parcels BookedUltLuggage as a single int. writeToParcel writes only count, and CREATOR reads
 * that one int back into a new instance. Both sides must therefore change together.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@SuppressWarnings("all")
final class PaperParcelBookedUltLuggage {  @NonNull
static final Parcelable.Creator<BookedUltLuggage> CREATOR
  = new Parcelable.Creator<BookedUltLuggage>() {
    @Override public BookedUltLuggage createFromParcel(@NonNull Parcel in) {
      int count__ = in.readInt();

      BookedUltLuggage result__ = new BookedUltLuggage();

      result__.setCount(count__);
      return result__;
    }

    @Override public BookedUltLuggage[] newArray(int size) {
      return new BookedUltLuggage[size];
    }
  };

  static void writeToParcel(@NonNull BookedUltLuggage value, @NonNull Parcel parcel, int flags) {
      parcel.writeInt(value.getCount());
  }

  /**
   * Only static members are used, so no instance is ever created.
   */
  private PaperParcelBookedUltLuggage() {
  }
}

/*
 * Parcels an UltTransfer as two prices followed by a description, then rebuilds it by reading the
 * same three entries in order and setting them on a new instance.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all")
final class PaperParcelUltTransfer {
  /* package */ static void writeToParcel(@NonNull UltTransfer value, @NonNull Parcel dest,
      int flags) {
    // Both prices are written as plain doubles with no null marker, and the reader calls
    // readDouble for each in this order. The per-person price must therefore come before the total
    // on both sides, or the two values would be exchanged.
    dest.writeDouble(value.getPricePerPerson());
    dest.writeDouble(value.getPriceTotal());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<UltTransfer> CREATOR
      = new Parcelable.Creator<UltTransfer>() {
    @Override
    public UltTransfer createFromParcel(Parcel in) {
      java.lang.Double pricePerPerson;
      pricePerPerson = in.readDouble();
      java.lang.Double priceTotal;
      priceTotal = in.readDouble();
      java.lang.String description;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      de.jalnora.aidu.thankyou.model.UltTransfer value = new de.jalnora.aidu.thankyou.model.UltTransfer();
      value.setPricePerPerson(pricePerPerson);
      value.setPriceTotal(priceTotal);
      value.setDescription(description);
      return value;
    }

    @Override
    public UltTransfer[] newArray(int size) {
      return new UltTransfer[size];
    }
  };

  private PaperParcelUltTransfer() {
  }
}

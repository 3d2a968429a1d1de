/*
 * Writes an UltTravelGuide into a Parcel as type, price, organizer, per-person price and
 * description. CREATOR rebuilds it by reading those five entries in the same order and passing
 * them to setters on a new guide. Strings use the string adapter, and both prices use the nullable
 * wrapper around the double adapter.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("all")
final class PaperParcelUltTravelGuide {
  /* package */ static void writeToParcel(@NonNull UltTravelGuide value, @NonNull Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    // Unlike UltTransfer's plain writeDouble, both prices here go through writeNullable. Each must
    // therefore be read back with readNullable and the same double adapter. Mixing the two styles
    // would shift every later field in the parcel and corrupt the organizer and description that
    // follow.
    Utils.writeNullable(value.getPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOrganizer(), dest, flags);
    Utils.writeNullable(value.getPricePerPerson(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }

  @NonNull
  /* package */ static final Parcelable.Creator<UltTravelGuide> CREATOR
      = new Parcelable.Creator<UltTravelGuide>() {
    @Override
    public UltTravelGuide createFromParcel(Parcel in) {
      java.lang.String type;
      type = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.Double price;
      price = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      java.lang.String organizer;
      organizer = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      java.lang.Double pricePerPerson;
      pricePerPerson = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      java.lang.String description;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      de.jalnora.aidu.thankyou.model.UltTravelGuide value = new de.jalnora.aidu.thankyou.model.UltTravelGuide();
      value.setType(type);
      value.setPrice(price);
      value.setOrganizer(organizer);
      value.setPricePerPerson(pricePerPerson);
      value.setDescription(description);
      return value;
    }

    @Override
    public UltTravelGuide[] newArray(int size) {
      return new UltTravelGuide[size];
    }
  };

  private PaperParcelUltTravelGuide() {
  }
}

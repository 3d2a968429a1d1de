/*
 * Writes a Hotel's ten fields into a Parcel and rebuilds a Hotel from one. A Parcel carries no
 * field names, so createFromParcel must read region, image link, seal, seal name, seal date, id,
 * name, city, country and category in exactly the order writeToParcel writes them. Adding or
 * moving a field means changing both methods together.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelHotel {

  @NonNull
  static final Parcelable.Creator<Hotel> CREATOR =
      new Parcelable.Creator<Hotel>() {

        @Override
        public Hotel createFromParcel(Parcel source) {
      Hotel value =
        new Hotel();
      value.setRegion(STRING_ADAPTER.readFromParcel(source));
      value.setImagelink(STRING_ADAPTER.readFromParcel(source));
      value.setSeal(Utils.readNullable(source, INTEGER_ADAPTER));
      value.setSealName(STRING_ADAPTER.readFromParcel(source));
      value.setSealDate(Utils.readNullable(source, INTEGER_ADAPTER));
      // The id is a primitive int written and read directly with no null marker, unlike the
      // nullable seal, seal date and category around it.
      value.setId(source.readInt());
      value.setName(STRING_ADAPTER.readFromParcel(source));
      value.setCity(STRING_ADAPTER.readFromParcel(source));
      value.setCountry(STRING_ADAPTER.readFromParcel(source));
      value.setCategory(Utils.readNullable(source, DOUBLE_ADAPTER));
      return value;
    }

        @Override
    public Hotel[] newArray(int size) {
          return new Hotel[size];
    }
  };

  private PaperParcelHotel() {}

  /**
   * Each nullable Integer or Double goes through Utils.writeNullable so that a null survives the
   * round trip.
   */
  static void writeToParcel(@NonNull Hotel value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getRegion(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getImagelink(), dest, flags);
    Utils.writeNullable(value.getSeal(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getSealName(), dest, flags);
    Utils.writeNullable(value.getSealDate(), dest, flags, INTEGER_ADAPTER);
    dest.writeInt(value.getId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    Utils.writeNullable(value.getCategory(), dest, flags, DOUBLE_ADAPTER);
  }
}

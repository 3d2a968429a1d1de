/*
 * Flattens a Booking into an Android Parcel and rebuilds it field by field for the Parcelable
 * contract. writeToParcel and CREATOR.createFromParcel share one fixed sequence: the id, the
 * salutation, nine strings, the terms flag, then the last-modified date. A Parcel holds no field
 * names, so the two sequences must stay identical. Adding or moving a field on one side only
 * shifts every later read onto the wrong value. The enum and date adapters are static instances
 * used on both sides.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.jalnora.commons.paperparcel.DateAdapter;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBooking {

  /**
   * One adapter instance for Salutation, used by both the reader and the writer so the enum
   * encoding matches on both sides.
   */
  static final TypeAdapter<Salutation> SALUTATION_ENUM_ADAPTER =
      new EnumAdapter<Salutation>(Salutation.class);

  static final Parcelable.Creator<Booking> CREATOR = new Parcelable.Creator<Booking>() {
    @Override
    public Booking createFromParcel(Parcel in) {
      // Reads happen in exactly the order writeToParcel writes them, because the Parcel is a
      // sequential stream and each read consumes the next written value.
      int id = in.readInt();
      Salutation salutation = Utils.readNullable(in, SALUTATION_ENUM_ADAPTER);
      String givenName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String surname = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String street = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String streetNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String country = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String zipCode = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The flag travels as an int: true is written as 1 and read back as true, while any other
      // stored value reads as false.
      boolean termsChecked = in.readInt() == 1;
      Date lastModified = Utils.readNullable(in, DateAdapter.INSTANCE);
      Booking value = new Booking();
      value.setId(id);
      value.setSalutation(salutation);
      value.setGivenName(givenName);
      value.setSurname(surname);
      value.setEmail(email);
      value.setStreet(street);
      value.setStreetNumber(streetNumber);
      value.setCity(city);
      value.setCountry(country);
      value.setPhone(phone);
      value.setZipCode(zipCode);
      value.setTermsChecked(termsChecked);
      value.setLastModified(lastModified);
      return value;
    }

    @Override
    public Booking[] newArray(int size) {
      return new Booking[size];
    }
  };

  private PaperParcelBooking() {
  }

  /**
   * Every getter result goes out in the order createFromParcel reads it. The value must be
   * non-null, since its getters are called without a check.
   */
  static void writeToParcel(Booking value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    Utils.writeNullable(value.getSalutation(), dest, flags, SALUTATION_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGivenName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSurname(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZipCode(), dest, flags);
    dest.writeInt(value.isTermsChecked() ? 1 : 0);
    Utils.writeNullable(value.getLastModified(), dest, flags, DateAdapter.INSTANCE);
  }
}

/*
 * Writes a Customer's gender, name, address and private phone into a Parcel and reads them back
 * into a new Customer for the Parcelable contract. The gender comes first, then eight strings.
 * createFromParcel must consume them in the same order writeToParcel emits them, because a Parcel
 * carries no field names. Here zipCode comes before city, unlike the Booking layout, so each class
 * keeps its own sequence.
 */
package de.jalnora.aidu.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCustomer {

  /**
   * Shared Gender adapter, so writing and reading use the same enum encoding.
   */
  static final TypeAdapter<Gender> GENDER_ENUM_ADAPTER =
      new EnumAdapter<Gender>(Gender.class);

  static final Parcelable.Creator<Customer> CREATOR = new Parcelable.Creator<Customer>() {
    @Override
    public Customer createFromParcel(Parcel in) {
      // The read sequence mirrors writeToParcel line for line. Reordering any line here without
      // changing the writer assigns every later string to the wrong field.
      Gender gender = Utils.readNullable(in, GENDER_ENUM_ADAPTER);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String street = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String streetNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String zipCode = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String country = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String telPrivate = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Customer value = new Customer();
      value.setGender(gender);
      value.setFirstName(firstName);
      value.setLastName(lastName);
      value.setStreet(street);
      value.setStreetNumber(streetNumber);
      value.setZipCode(zipCode);
      value.setCity(city);
      value.setCountry(country);
      value.setTelPrivate(telPrivate);
      return value;
    }

    @Override
    public Customer[] newArray(int size) {
      return new Customer[size];
    }
  };

  private PaperParcelCustomer() {
  }

  /**
   * The value must be non-null, since its getters are called without a check.
   */
  static void writeToParcel(Customer value, Parcel dest, int flags) {
    Utils.writeNullable(value.getGender(), dest, flags, GENDER_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZipCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTelPrivate(), dest, flags);
  }
}

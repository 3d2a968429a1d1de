/*
 * Moves a Customer through an Android Parcel. writeToParcel stores the salutation title followed
 * by nine strings in a fixed order, and CREATOR reads them back in that order before copying them
 * into a new Customer through setters. The strings carry no labels, so misordering two of them,
 * for example street and streetnumber, swaps their values without any error.
 */
package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import de.jalnora.aidu.login.model.Salutation;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCustomer {
  /**
   * Shared by both directions. The title is the only field here that goes through
   * Utils.readNullable and Utils.writeNullable, so those two calls must stay paired.
   */
  static final TypeAdapter<Salutation> SALUTATION_ENUM_ADAPTER =
      new EnumAdapter<>(Salutation.class);

  @NonNull
  static final Parcelable.Creator<Customer> CREATOR =
      new Parcelable.Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel parcel) {
          // The title is read first because writeToParcel writes it first. After it, the strings
          // follow in this order: first name, last name, street, street number, zip code, city,
          // country, phone, email.
          Salutation title = Utils.readNullable(parcel, SALUTATION_ENUM_ADAPTER);
          String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String street = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String streetnumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String zipcode = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String city = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String country = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // All fields are read before the Customer is created, so the order of the setters below
          // does not matter for the parcel.
          Customer value = new Customer();
          value.setTitle(title);
          value.setFirstName(firstName);
          value.setLastName(lastName);
          value.setStreet(street);
          value.setStreetnumber(streetnumber);
          value.setZipcode(zipcode);
          value.setCity(city);
          value.setCountry(country);
          value.setPhone(phone);
          value.setEmail(email);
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
   * Must write fields in exactly the order createFromParcel reads them. value must be non-null,
   * and flags is passed unchanged to each adapter.
   */
  static void writeToParcel(@NonNull Customer value, @NonNull Parcel parcel, int flags) {
    Utils.writeNullable(value.getTitle(), parcel, flags, SALUTATION_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetnumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZipcode(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhone(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), parcel, flags);
  }
}

/*
 * Converts an Organizer to and from an Android Parcel, field by field, through shared static
 * adapters. writeToParcel writes name, code, maincode, companyName, address, phones, email and
 * logos in that fixed order. CREATOR reads them back in the same order, so both sides must change
 * together. Nested Address, Phones and Logo values go through ParcelableAdapter instances, and the
 * Logo array goes through an ArrayAdapter built on the Logo adapter.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ArrayAdapter;
import paperparcel.internal.ParcelableAdapter;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import paperparcel.internal.Utils;

final class PaperParcelOrganizer {
  static final TypeAdapter<Address> ADDRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Address>(null);

  static final TypeAdapter<Phones> PHONES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Phones>(null);

  static final TypeAdapter<Logo> LOGO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Logo>(null);

  /**
   * Wraps the element adapter so each Logo in the array is written and read through
   * LOGO_PARCELABLE_ADAPTER.
   */
  static final TypeAdapter<Logo[]> LOGO_ARRAY_ADAPTER =
      new ArrayAdapter<Logo>(Logo.class, LOGO_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Organizer> CREATOR = new Parcelable.Creator<Organizer>() {
    @Override public Organizer createFromParcel(Parcel in) {
      String name = STRING_ADAPTER.readFromParcel(in);
      String code = STRING_ADAPTER.readFromParcel(in);
      String maincode = STRING_ADAPTER.readFromParcel(in);
      String companyName = STRING_ADAPTER.readFromParcel(in);
      Address address = ADDRESS_PARCELABLE_ADAPTER.readFromParcel(in);
      Phones phones = PHONES_PARCELABLE_ADAPTER.readFromParcel(in);
      String email = STRING_ADAPTER.readFromParcel(in);
      // Logos go through readNullable, matching the writeNullable call in writeToParcel, so an
      // array that was null when written comes back as null.
      Logo[] logos = Utils.readNullable(in, LOGO_ARRAY_ADAPTER);

      // Name is the only value passed to the constructor; every other field is applied afterwards
      // through its setter.
      Organizer instance = new Organizer(name);
      instance.setCode(code);
      instance.setMaincode(maincode);
      instance.setCompanyName(companyName);
      instance.setAddress(address);
      instance.setPhones(phones);
      instance.setEmail(email);
      instance.setLogos(logos);
      return instance;
    }

    @Override public Organizer[] newArray(int size) {
      return new Organizer[size];
    }
  };

  private PaperParcelOrganizer() {
  }

  static void writeToParcel(Organizer value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCode(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMaincode(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCompanyName(), dest, flags);
    ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    PHONES_PARCELABLE_ADAPTER.writeToParcel(value.getPhones(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    Utils.writeNullable(value.getLogos(), dest, flags, LOGO_ARRAY_ADAPTER);
  }
}

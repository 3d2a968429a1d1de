/*
 * Converts Address objects to and from an Android Parcel as five strings: street, street number,
 * city, zip code, country. Reading and writing must use exactly the same order, since a Parcel
 * stores values one after another with no field names.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

/**
 * Parcel reading and writing for Address.
 */
final class PaperParcelAddress {
	static final Creator<Address> CREATOR =
			new Creator<Address>() {
				@Override
				public Address createFromParcel(final Parcel in) {
					// These five reads mirror the writes in writeToParcel; swapping two of them,
					// say city and zip code, would not fail but would silently put the zip code
					// into city.
					final String _street = STRING_ADAPTER.readFromParcel(in);
					final String _streetNumber = STRING_ADAPTER.readFromParcel(in);
					final String _city = STRING_ADAPTER.readFromParcel(in);
					final String _zipCode = STRING_ADAPTER.readFromParcel(in);
					final String _country = STRING_ADAPTER.readFromParcel(in);
					Address mValue = new Address();
					mValue.setStreet(_street);
					mValue.setStreetNumber(_streetNumber);
					mValue.setCity(_city);
					mValue.setZipCode(_zipCode);
					mValue.setCountry(_country);
					return mValue;
				}

				@Override
				public Address[] newArray(final int size) {
					return new Address[size];
				}
			};

	private PaperParcelAddress() {}

	static void writeToParcel(final Address mValue, final Parcel out, final int flags) {
		STRING_ADAPTER.writeToParcel(mValue.getStreet(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getStreetNumber(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getCity(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getZipCode(), out, flags);
		STRING_ADAPTER.writeToParcel(mValue.getCountry(), out, flags);
	}
}

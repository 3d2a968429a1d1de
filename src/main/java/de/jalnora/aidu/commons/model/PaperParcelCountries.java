/*
 * Writes a Countries value into an Android Parcel and rebuilds it field by field in the same
 * order: the country list first, then the default country. Both fields go through Country's own
 * Parcelable creator, with the list wrapped in a list adapter.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.quarevio.aidu.booking.models.app.Country;

import java.util.List;

import paperparcel.internal.Utils;

final class PaperParcelCountries {

	private PaperParcelCountries() {
	}

	static final paperparcel.TypeAdapter<Country> COUNTRY_PARCELABLE_ADAPTER =
			new paperparcel.internal.ParcelableAdapter<Country>(Country.CREATOR);

	/**
	 * Reuses the single-country adapter for each element, so list entries and the default country
	 * share one format.
	 */
	static final paperparcel.TypeAdapter<List<Country>> COUNTRY_LIST_ADAPTER =
			new paperparcel.internal.ListAdapter<Country>(COUNTRY_PARCELABLE_ADAPTER);

	static void writeToParcel(Countries value, android.os.Parcel dest, int flags) {
		// The list may be null; writeNullable records that so readNullable below can restore it.
		// The default country is written without that marker.
		Utils.writeNullable(value.getCountries(), dest, flags, COUNTRY_LIST_ADAPTER);
		COUNTRY_PARCELABLE_ADAPTER.writeToParcel(value.getDefaultCountry(), dest, flags);
	}

	static final Parcelable.Creator<Countries> CREATOR =
			new Parcelable.Creator<Countries>() {
				@Override
				public Countries createFromParcel(Parcel source) {
					// Reads must follow the write order exactly; swapping these two lines would
					// misread the parcel.
					List<Country> countries_ = Utils.readNullable(source, COUNTRY_LIST_ADAPTER);
					Country defaultCountry_ = COUNTRY_PARCELABLE_ADAPTER.readFromParcel(source);
					Countries value = new Countries();
					value.setCountries(countries_);
					value.setDefaultCountry(defaultCountry_);
					return value;
				}

				@Override
				public Countries[] newArray(int size) {
					return new Countries[size];
				}
			};
}

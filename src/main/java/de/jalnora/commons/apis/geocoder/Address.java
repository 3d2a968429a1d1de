/*
 * Holds the address part of a reverse-geocoding JSON reply as nullable strings, with Lombok
 * supplying accessors and Jackson skipping keys it does not map.
 */
package de.jalnora.commons.apis.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

import paperparcel.PaperParcel;

@Data
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
public class Address implements Parcelable {

	/**
	 * Underscored names match the reply's JSON keys.
	 */
	private String house_number;
	private String road;
	private String suburb;
	private String hamlet;
	private String city;
	private String town;
	private String state_district;
	private String state;
	private String postcode;
	private String country;
	private String country_code;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writing is delegated to PaperParcelAddress, whose CREATOR reads the same field order
		// back.
		PaperParcelAddress.writeToParcel(this, parcel, flags);
	}

	public static final Creator<Address> CREATOR = PaperParcelAddress.CREATOR;
}

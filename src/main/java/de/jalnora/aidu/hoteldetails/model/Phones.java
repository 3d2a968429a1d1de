/*
 * Holds a mobile and a landline number as strings. Jackson fills it from JSON and ignores unknown
 * properties, and the class parcels itself by delegating to PaperParcelPhones.
 */
package de.jalnora.aidu.hoteldetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import paperparcel.PaperParcel;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@PaperParcel
@DoNotObfuscateMembers
public class Phones implements Parcelable {
	private String mobile;
	private String landline;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelPhones.writeToParcel(this, dest, flags);
	}

	/**
	 * Android looks up this public static CREATOR field by name to unparcel Phones.
	 */
	public static final Creator<Phones> CREATOR = PaperParcelPhones.CREATOR;
}

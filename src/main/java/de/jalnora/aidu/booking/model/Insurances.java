/*
 * Bundles five named insurance offers, each null unless set, filled from JSON and parceled via
 * InsurancesParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

/**
 * Model class for the insurances
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class Insurances implements Parcelable {
	private Insurance special;
	private Insurance yearly;
	private Insurance allround;
	private Insurance top;
	private Insurance cleverHoliday;

	/**
	 * Android looks this field up by name when unparceling, so it must stay public, static and
	 * named CREATOR.
	 */
	public static final Parcelable.Creator<Insurances> CREATOR = InsurancesParcelHelper.CREATOR;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		InsurancesParcelHelper.writeToParcel(this, parcel, i);
	}
}

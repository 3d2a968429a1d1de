/*
 * Pairs an InsuranceType with the insurances offered under it, read from JSON and parceled through
 * InsuranceGroupParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class InsuranceGroup implements Parcelable {
	/**
	 * Read from JSON through InsuranceType.fromValue, so either the lowercase wire value or the
	 * constant name resolves.
	 */
	private InsuranceType type;
	private List<Insurance> items;

	public static final Parcelable.Creator<InsuranceGroup> CREATOR = InsuranceGroupParcelHelper.CREATOR;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		InsuranceGroupParcelHelper.writeToParcel(this, parcel, i);
	}
}

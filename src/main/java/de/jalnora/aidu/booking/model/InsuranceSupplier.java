/*
 * Names an insurance supplier and its procurer link; Jackson fills it from JSON, skipping unknown
 * keys, and parcel reads and writes go through InsuranceSupplierParcelHelper.
 */
package de.jalnora.aidu.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;

/**
 * Model class for the insurance supplier
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class InsuranceSupplier implements Parcelable {
	private String name;
	private String procurerLink;

	/**
	 * Parcelable requires this public static CREATOR field; it reuses the helper's instance.
	 */
	public static final Parcelable.Creator<InsuranceSupplier> CREATOR = InsuranceSupplierParcelHelper.CREATOR;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		InsuranceSupplierParcelHelper.writeToParcel(this, parcel, i);
	}
}

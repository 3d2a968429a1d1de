/*
 * Holds an airport's id and key as read from JSON, skipping unknown properties, and passes it in
 * Parcels through PaperParcel's generated code. Lombok supplies the accessors, equals and
 * hashCode.
 */
package de.jalnora.aidu.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Model class for an offer airport object.
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@Data
public class Airport implements Parcelable {
	private String id;
	private String key;

	/**
	 * The creator and writeToParcel both use the same generated helper, so reading and writing
	 * follow the same field order.
	 */
	public static final Creator<Airport> CREATOR = PaperParcelAirport.CREATOR;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelAirport.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
